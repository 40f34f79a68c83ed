/*
 * Holds one address as four strings that Gson fills from the keys shown and Address$$Parcelable
 * copies field by field.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Postal address of a store, with its phone number.
 */
@Parcel
public class Address {

    /**
     * The fields are package-private so that the Parcelable wrapper in this package can read and
     * assign them directly.
     */
    @SerializedName(value = "street")
    String street;

    @SerializedName(value = "postalCode")
    String postalCode;

    @SerializedName(value = "town")
    String town;

    @SerializedName(value = "phone")
    String phone;

    /**
     * Address$$Parcelable.read needs this no-argument constructor to build an empty instance.
     */
    public Address() {
    }

    public String getStreet() {
        return street;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getTown() {
        return town;
    }

    public String getPhone() {
        return phone;
    }
}
