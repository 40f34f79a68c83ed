/*
 * Holds a description, tcposCode and Price read from JSON by Gson under the SerializedName keys;
 * getters expose them, and @Parcel marks the class for AppTcposDiscount$$Parcelable.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AppTcposDiscount {

    @SerializedName("description")
    String description;

    @SerializedName("tcposCode")
    String tcposCode;

    @SerializedName("appliedValue")
    Price appliedValue;

    public String getDescription() {
        return description;
    }

    public String getTcposCode() {
        return tcposCode;
    }

    public Price getAppliedValue() {
        return appliedValue;
    }

}
