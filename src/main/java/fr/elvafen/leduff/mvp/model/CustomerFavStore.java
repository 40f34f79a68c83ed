/*
 * Holds a customer's favourite store as Gson reads it from JSON: name, address parts, service
 * flags, a GeoPoint and the day's opening hours. @Parcel lets CustomerFavStore$$Parcelable copy
 * the package-private fields directly. CustomerAccount reaches these getters through its own
 * null-checking Favstore methods.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class CustomerFavStore {

    @SerializedName("name")
    String name;

    /**
     * The boolean flags default to false when the JSON omits their key.
     */
    @SerializedName("isWeborder")
    boolean isWeborder;

    @SerializedName("town")
    String town;

    @SerializedName("isNew")
    boolean isNew;

    @SerializedName("isVES")
    boolean isVES;

    @SerializedName("isVAE")
    boolean isVAE;

    @SerializedName("isLoyalty")
    boolean isLoyalty;

    @SerializedName("postalCode")
    String postalCode;

    @SerializedName("displayName")
    String displayName;

    @SerializedName("geoPoint")
    GeoPoint geoPoint;

    @SerializedName("openingHoursOfTheDay")
    List<OpeningClosingHours> openingHoursOfTheDay;

    public String getName() {
        return name;
    }


    public GeoPoint geoPoint(){
        return geoPoint;
    }

    public String getTown() {
        return town;
    }

    public boolean getNew() {
        return isNew;
    }

    public boolean getVes() {
        return isVES;
    }

    public boolean getVae() {
        return isVAE;
    }

    public boolean getLoyalty(){ return isLoyalty; }

    public String getPostalCode() {
        return postalCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean getWebOrder(){ return isWeborder; }

    /**
     * Returns the field itself, null included, so changes made by a caller show up in this store.
     */
    public List<OpeningClosingHours> openingHoursOfTheDay(){ return openingHoursOfTheDay;}

}
