/*
 * Holds one time slot from JSON: start and end times as text and a full-occupancy flag, with plain
 * read accessors.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TimeSlot {
    @SerializedName("fromTime") String from;
    @SerializedName("toTime") String to;
    @SerializedName("fullOccupancy") boolean full;

    public String from() {
        return from;
    }

    public String to() {
        return to;
    }

    public boolean full() {
        return full;
    }
}
