/*
 * Holds a code and a name read from same-named JSON keys, parcelled through its package-private
 * fields.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ProductPicto {

    @SerializedName("name")
    String name;

    @SerializedName("code")
    String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
