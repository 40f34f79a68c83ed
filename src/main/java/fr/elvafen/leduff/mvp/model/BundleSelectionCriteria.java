/*
 * Holds min, max and type values read from JSON by Gson, exposed only through getters and
 * parcelled by BundleSelectionCriteria$$Parcelable.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BundleSelectionCriteria {

    @SerializedName("min")
    int min;

    @SerializedName("max")
    int max;

    @SerializedName("type")
    String type;

    public String getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }
}
