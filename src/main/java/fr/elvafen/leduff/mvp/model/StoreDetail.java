/*
 * Describes one store's details, loaded from JSON through Gson's @SerializedName keys and passed
 * between Android components through Parceler's @Parcel. Besides plain getters, it derives a few
 * values: a non-null address, the list of pictures meant for mobile, and a line combining postal
 * code and town. walkTime is written through setWalkTime and read back through getTime.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class StoreDetail {

    @SerializedName("isNew")
    boolean isNew;

    @SerializedName("webOrderAvailable")
    boolean webOrderAvailable;

    @SerializedName("userFavoriteStore")
    boolean userFavoriteStore;

    @SerializedName("address")
    Address address;

    @SerializedName("name")
    String name;

    @SerializedName("distanceFromPosition")
    String distanceFromPosition;

    @SerializedName("openingHours")
    List<OpeningHours> openingHours;

    /**
     * The JSON key is singular (openingHoursOfTheDay) while the field name is plural. This class
     * has no getter for this list.
     */
    @SerializedName("openingHoursOfTheDay")
    List<OpeningHours> openingHoursOfTheDays;

    @SerializedName("services")
    List<Service> services;

    @SerializedName("news")
    List<News> news;

    @SerializedName("storeImage")
    List<Picture> storeImage;

    @SerializedName("onlineBookingUrl")
    String onlineBookingUrl;

    String walkTime;

    @SerializedName("longitude")
    double longitude;

    @SerializedName("latitude")
    double latitude;

    @SerializedName("status")
    String status;

    public boolean getIsNew() {
        return isNew;
    }

    public boolean getWebOrderAvailable() {
        return webOrderAvailable;
    }

    public boolean getUserFavoriteStore() {
        return userFavoriteStore;
    }

    public Address getAddress() {
        // A missing address yields a new empty Address on each call. It is not stored, so changes
        // made to the returned object are lost.
        return address != null ? address : new Address();
    }

    public String getName() {
        return name;
    }

    public String getDistanceFromPosition() {
        return distanceFromPosition;
    }

    public List<OpeningHours> getOpeningHours() {
        return openingHours;
    }

    public List<Service> getServices() {
        return services;
    }

    public List<News> getNews() {
        return news;
    }

    public String getTime() {
        return walkTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getOnlineBookingUrl() {
        return onlineBookingUrl;
    }

    /**
     * Returns a new list every time and never null. It keeps only pictures whose format passes
     * Strings.isNotNullOrEmpty and equals mobile ignoring case; formats mobile, desktop and MOBILE
     * give a list of the first and third.
     */
    public List<Picture> storeImage() {
        if (Collections.notEmpty(storeImage)) {
            List<Picture> result = new ArrayList<>();
            for (Picture image : storeImage) {
                if (Strings.isNotNullOrEmpty(image.getFormat()) && image.getFormat().equalsIgnoreCase("mobile")) {
                    result.add(image);
                }
            }
            return result;
        } else {
            return new ArrayList<>();
        }
    }

    public void setWalkTime(String walkTime) {
        this.walkTime = walkTime;
    }

    public String getFullTown() {
        // The 1 and 2 in the format are minimum widths, not argument positions, so postal code and
        // town are used in order: 75001 and Paris give 75001 Paris. With no address the result is
        // an empty string.
        return address != null ? String.format("%1s %2s", address.getPostalCode(), address.getTown()) : "";
    }

    public String getStatus() {
        return status;
    }
}
