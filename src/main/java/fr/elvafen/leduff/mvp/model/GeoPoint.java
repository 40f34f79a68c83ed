/*
 * Holds a latitude and longitude pair that Gson fills and GeoPoint$$Parcelable copies directly
 * through the package-private fields.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Position of a store. Both coordinates stay 0.0 when absent.
 */
@Parcel
public class GeoPoint {

    @SerializedName(value = "latitude")
    double latitude;

    @SerializedName(value = "longitude")
    double longitude;

    /**
     * GeoPoint$$Parcelable.read builds the instance through this constructor before setting the
     * coordinates.
     */
    public GeoPoint() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
