/*
 * Represents one store in a list of stores, filled from JSON by Gson and passed between Android
 * components through Parceler. The annotated fields come from the JSON, while km, hour, isOpen and
 * isPref carry no key and have setters to fill them. Setters for several annotated fields also let
 * a StoreList be built or changed by hand. Getters return fields as they stand, except getGeoPoint
 * and getFullTown, which derive a value.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class StoreList {

    @SerializedName("displayName")
    String displayName;

    /**
     * hour has no JSON key here and is set through setHour.
     */
    String hour;

    @SerializedName("onlineBookingUrl")
    String onlineBookingUrl;

    @SerializedName("name")
    String name;

    @SerializedName("town")
    String town;

    @SerializedName("openingHours")
    List<OpeningHours> openingHours;

    @SerializedName("postalCode")
    String postalCode;

    @SerializedName("isLoyalty")
    boolean isLoyalty;

    @SerializedName("isNew")
    boolean isNew;

    @SerializedName("isVES")
    boolean isVES;

    @SerializedName("isVAE")
    boolean isVAE;

    @SerializedName("distanceKm")
    String distanceKm;

    /**
     * The JSON key is isWeborder, with a lowercase o, unlike the field name.
     */
    @SerializedName("isWeborder")
    boolean isWebOrder;

    @SerializedName("geoPoint")
    GeoPoint geoPoint;

    @SerializedName("dateEndStatus")
    String mDateEndStatus;

    @SerializedName("status")
    String mStatus;

    /**
     * km holds a numeric distance alongside the text in distanceKm. setKm and setDistance update
     * them independently, so nothing here keeps the two in step.
     */
    double km;

    boolean isOpen;

    boolean isPref;

    public String getDisplayName() {
        return displayName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getName() {
        return name;
    }

    public String getTown() {
        return town;
    }

    public double getKm() {
        return km;
    }

    public String getDistanceKm() {
        return distanceKm;
    }

    public boolean getIsLoyalty() {
        return isLoyalty;
    }

    public boolean getIsWebOrder() {
        return isWebOrder;
    }

    public boolean getVAE() {
        return isVAE;
    }

    public boolean getVES() {
        return isVES;
    }

    public boolean getNew() {
        return isNew;
    }

    /**
     * Writes distanceKm, the text form; setKm writes the number.
     */
    public void setDistance(String distanceKm) {
        this.distanceKm = distanceKm;
    }

    public void setKm(double km) {
        this.km = km;
    }

    public GeoPoint getGeoPoint() {
        // Returns a new empty GeoPoint when none is set, without storing it. Callers never receive
        // null, but edits to that default are lost.
        return geoPoint != null ? geoPoint : new GeoPoint();
    }

    public List<OpeningHours> getOpeningHours() {
        return openingHours;
    }

    public String getFullTown() {
        // 1 and 2 are minimum widths, not argument positions, so postal code and then town are
        // used in order: 69002 and Lyon give 69002 Lyon.
        return String.format("%1s %2s", postalCode, town);
    }

    public boolean isPref() {
        return isPref;
    }

    public void setPref(boolean pref) {
        isPref = pref;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getDateEndStatus() {
        return mDateEndStatus;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHour() {
        return hour;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setLoyalty(boolean loyalty) {
        isLoyalty = loyalty;
    }

    public void setWebOrder(boolean webOrder) {
        isWebOrder = webOrder;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getOnlineBookingUrl() {
        return onlineBookingUrl;
    }
}
