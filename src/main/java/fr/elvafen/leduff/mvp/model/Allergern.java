/*
 * Code and description pair read from JSON by Gson, parcelable through Parceler, and exposed
 * through two getters.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Allergern {

    @SerializedName("code")
    String code;

    @SerializedName("description")
    String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
