/*
 * Describes one click-and-collect store read from JSON by Gson and parceled field by field by
 * DeliveryClickAndCollectStore$$Parcelable. The address and geo point getters substitute empty
 * objects for null, and getFullTown joins the postal code and town into one line.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DeliveryClickAndCollectStore {

    @SerializedName(value = "address")
    Address address;

    @SerializedName(value = "distanceBetweenAddressAndStore")
    String distanceBetweenAddressAndStore;

    @SerializedName(value = "openingHoursOfTheDay")
    List<OpeningHoursOfTheDay> openingHoursOfTheDays;

    @SerializedName(value = "isFavoriteStore")
    boolean isFavoriteStore;

    /**
     * The field id is taken from the JSON key name, and the field name from displayName.
     */
    @SerializedName(value = "name")
    String id;

    @SerializedName(value = "displayName")
    String name;

    @SerializedName(value = "status")
    String status;

    @SerializedName(value = "geoPoint")
    GeoPoint geoPoint;

    /**
     * These fields have no annotation, so Gson matches them by field name; setHour and setOpen
     * also set them.
     */
    String hour;
    Boolean open;

    public Address getAddress() {
        // A missing address yields a fresh empty Address on each call. It is not stored, so
        // changes made to it are lost.
        if(address == null)
            return new Address();
        else
            return address;
    }

    public String getDistanceBetweenAddressAndStore() {
        return distanceBetweenAddressAndStore;
    }

    public List<OpeningHoursOfTheDay> getOpeningHoursOfTheDays() {
        return openingHoursOfTheDays;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getHour() {
        return hour;
    }

    /**
     * This unboxes open, so calling it while open is null throws NullPointerException.
     */
    public boolean isOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public boolean isFavoriteStore() {
        return isFavoriteStore;
    }

    public GeoPoint getGeoPoint() {
        // Same fallback as getAddress: a new, unstored GeoPoint per call when the field is null.
        if(geoPoint == null)
            return new GeoPoint();
        else
            return geoPoint;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getFullTown() {
        // %1s and %2s are minimum widths, not positions. Postal code 75001 and town Paris give
        // "75001 Paris", a null part prints as "null", and a missing address gives "".
        return address != null ? String.format("%1s %2s", address.getPostalCode(), address.getTown()) : "";
    }
}
