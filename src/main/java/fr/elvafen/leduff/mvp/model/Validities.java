/*
 * Holds a validity period as start and end date strings from the JSON keys startDate and endDate.
 * The dates stay as text, so nothing here parses them or checks their order.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Validities {

    /**
     * Parceler builds the object through this no-argument constructor and then sets both fields
     * directly.
     */
    @ParcelConstructor
    public Validities() {
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    @SerializedName("startDate")
    String startDate;

    @SerializedName("endDate")
    String endDate;
}
