/*
 * Holds a filter's code and name, filled by Gson from matching JSON keys or by Parceler.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CurrentFilter {

    @SerializedName(value = "code")
    String code;

    @SerializedName(value = "name")
    String name;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
