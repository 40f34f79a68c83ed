/*
 * Holds a customer's account data as Gson reads it from JSON, with each field bound to a JSON key
 * through @SerializedName. The @Parcel mark lets CustomerAccount$$Parcelable copy the
 * package-private fields directly and rebuild the object through the implicit no-argument
 * constructor. Most getters return a single field unchanged. The Favstore accessors and their
 * neighbours reach into the nested CustomerFavStore and return an empty string, false or null when
 * no store is set. getStatusExpirationDate does the same for the nested CustomerStatus. Seven
 * personal fields have setters.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class CustomerAccount {
    /**
     * Numeric fields stay 0 and booleans stay false when the JSON omits their key, because Gson
     * keeps the constructor defaults.
     */
    @SerializedName("expirationPointAmount")
    double expirationPointAmount;

    @SerializedName("pool")
    double pool;

    @SerializedName("titleCode")
    String titleCode;

    @SerializedName("defaultAddress")
    String defaultAddress;

    @SerializedName("name")
    String name;

    @SerializedName("email")
    String email;

    @SerializedName("phoneNumber")
    String phoneNumber;

    @SerializedName("title")
    String title;

    @SerializedName("birthDate")
    String birthDate;

    @SerializedName("lastName")
    String lastName;

    @SerializedName("firstName")
    String firstName;

    @SerializedName("externalId")
    String externalId;

    @SerializedName("loyaltyCode")
    String loyaltyCode;

    @SerializedName("uid")
    String uid;

    /**
     * Filled from the JSON key favStore and may be null. Every store accessor below checks for
     * null before use, except customerFavStore().
     */
    @SerializedName("favStore")
    CustomerFavStore customerFavStore;

    /**
     * Filled from the JSON key specificStatus and may be null.
     */
    @SerializedName("specificStatus")
    CustomerStatus customerStatus;

    @SerializedName("virtualCardNumber")
    String virtualCardNumber;

    @SerializedName("physicalCardNumber")
    String physicalCardNumber;

    @SerializedName("nbPoints")
    int nbPoints;

    @SerializedName("optinLoyalty")
    boolean optinLoyalty;

    @SerializedName("optinNews")
    boolean optinNews;

    @SerializedName("optinStore")
    boolean optinStore;

    public String getExternalId() {
        return externalId;
    }

    public String getLoyaltyCode() {
        return loyaltyCode;
    }

    public double getPool() {
        return pool;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() { return phoneNumber; }

    public String getTitle() { return title; }

    public String getBirthDate() { return birthDate; }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getUId() {
        return uid;
    }

    public int getNbPoints() {
        return nbPoints;
    }

    public String getPhysicalCardNumber() {
        return physicalCardNumber;
    }

    public String getVirtualCardNumber() {
        return virtualCardNumber;
    }

    public double getExpirationPointAmount() {
        return expirationPointAmount;
    }

    public boolean getOptinStore() {
        return optinStore;
    }

    public boolean getOptinNews() {
        return optinNews;
    }

    public boolean getOptinLoyalty() {
        return optinLoyalty;
    }

    /**
     * Setters store the value as given, null included; a null string parcels and reads back as
     * null.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns an empty string rather than null when no favourite store is set, though the store's
     * own name may still be null.
     */
    public String getFavstoreName(){
        return customerFavStore != null ? customerFavStore.getName() : "";
    }

    public String getFavstoreTown(){
        return customerFavStore != null ? customerFavStore.getTown() : "";
    }

    /**
     * && short-circuits, so a missing store reads as false without calling getNew.
     */
    public boolean getFavstoreNew(){
        return customerFavStore != null && customerFavStore.getNew();
    }

    public boolean getFavstoreVae(){
        return customerFavStore != null && customerFavStore.getVae();
    }

    public boolean getFavstoreVes(){
        return customerFavStore != null && customerFavStore.getVes();
    }

    public boolean getFavstoreLoyalty(){
        return customerFavStore != null && customerFavStore.getLoyalty();
    }

    /**
     * Unlike the string accessors, this returns null when no store is set. Otherwise it returns
     * the store's list, which may itself be null, so callers must check before iterating.
     */
    public List<OpeningClosingHours> openingHoursOfTheDayStoreFav(){
        return customerFavStore != null ? customerFavStore.openingHoursOfTheDay() : null;
    }

    public String getFavstorePostalCode(){
        return customerFavStore != null ? customerFavStore.getPostalCode() : "";
    }

    public String getFavstoreDisplayName(){
        return customerFavStore != null ? customerFavStore.getDisplayName() : "";
    }

    public boolean getFavstoreWebOrder(){ return customerFavStore != null && customerFavStore.getWebOrder(); }

    /**
     * Returns an empty string when no status object is present.
     */
    public String getStatusExpirationDate(){
        return customerStatus != null ? customerStatus.getExpirationDate() : "";
    }

    /**
     * Returns null when no store is set, so a caller building a map position must check first.
     */
    public GeoPoint geoPointFav(){
        return customerFavStore != null ? customerFavStore.geoPoint() : null;
    }

    /**
     * Returns the nested store itself, which may be null; a caller can change it in place.
     */
    public CustomerFavStore customerFavStore(){ return customerFavStore; }

    /**
     * %1s and %2s are minimum widths of 1 and 2, not argument positions, so the two values fill in
     * order. Postal code 75001 and town Paris give "75001 Paris". A one-letter town X would be
     * padded to " X", and a null part prints as null.
     */
    public String getFullTown(){
        return customerFavStore != null ? String.format("%1s %2s", customerFavStore.getPostalCode(), customerFavStore.getTown()) : "";
    }

}
