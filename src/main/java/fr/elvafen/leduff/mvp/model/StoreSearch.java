/*
 * Holds one store entry as Gson reads it from JSON, keeping every field as text apart from the
 * nested coordinates, and exposes read-only getters. Latitude and longitude are lifted out of the
 * nested point so callers never handle it directly.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

public class StoreSearch {
    @SerializedName("displayName")
    private  String mDisplayName;

    @SerializedName("isWeborder")
    private String mIsWeborder;

    @SerializedName("name")
    private String mName;

    @SerializedName("town")
    private String mTown;

    @SerializedName("postalCode")
    private String mPostalCode;

    @SerializedName("openingClosingTimes")
    private String mOpeningClosingTimes;

    @SerializedName("isLoyalty")
    private String mIsLoyalty;

    @SerializedName("distanceKm")
    private String mDistanceKm;

    /**
     * Stays null when the JSON has no geoPoint object, which both coordinate getters check before
     * reading it.
     */
    @SerializedName("geoPoint")
    private GeoPoint mGeoPoint;

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public String getName() { return mName; }

    public String getTown() { return mTown; }

    public String getDistanceKm() { return mDistanceKm; }

    public String getOpenClosingTimes() { return mOpeningClosingTimes; }

    /**
     * Falls back to 0 when no point was parsed, so a store without a location reads as latitude 0
     * instead of throwing; the longitude getter below does the same.
     */
    public double getLatitude() {
        if(mGeoPoint != null) {
            return mGeoPoint.mLatitude;
        } else {
            return 0;
        }
    }

    public double getLongitude() {
        if(mGeoPoint != null) {
            return mGeoPoint.mLongitute;
        } else {
            return 0;
        }
    }

    public class GeoPoint {
        @SerializedName("latitude")
        private double mLatitude;

        @SerializedName("longitude")
        private double mLongitute;
    }
}
