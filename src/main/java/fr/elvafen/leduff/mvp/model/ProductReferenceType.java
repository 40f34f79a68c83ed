/*
 * Holds a type string and a hasProducts flag from same-named JSON keys; hasProducts stays false
 * when its key is absent.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ProductReferenceType {

    @SerializedName("type")
    String type;

    @SerializedName("hasProducts")
    boolean hasProducts;

    public boolean isHasProducts() {
        return hasProducts;
    }

    public String getType() {
        return type;
    }

}
