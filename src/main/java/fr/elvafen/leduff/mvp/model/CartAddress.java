/*
 * Holds one delivery or billing address, parsed from JSON by Gson and made parcelable through
 * Parceler. Besides plain getters, getShipToAddressType turns the free-text addressType into a
 * ShipToAddressType value.
 */
package fr.elvafen.leduff.mvp.model;

import com.melrarex.dalenyssdk.param.enums.ShipToAddressType;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CartAddress {
    @SerializedName("id")
    String id;
    /**
     * The boxed Booleans may be null, and CartAddress$$Parcelable keeps that null through its
     * marker int.
     */
    @SerializedName("isBillingAddress")
    Boolean isBillingAddress;
    @SerializedName("isDefaultAddress")
    Boolean isDefaultAddress;
    @SerializedName("deliveryInformation")
    String deliveryInformation;
    @SerializedName("detailAddress")
    String detailAddress;
    @SerializedName("label")
    String label;
    @SerializedName("postalAddress")
    String postalAddress;
    @SerializedName("address")
    String address;
    @SerializedName("country")
    String country;
    @SerializedName("city")
    String city;
    @SerializedName("postalCode")
    String postalCode;
    @SerializedName("addressType")
    String addressType;

    public String getId() {
        return id;
    }

    /**
     * Returns the isBillingAddress flag, which is null when the value is absent.
     */
    public Boolean getBillingAddress() {
        return isBillingAddress;
    }

    public Boolean getDefaultAddress() {
        return isDefaultAddress;
    }

    public String getDeliveryInformation() {
        return deliveryInformation;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getLabel() {
        return label;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public ShipToAddressType getShipToAddressType() {
        // Matches addressType ignoring case, so "storepickup" gives STOREPICKUP. equalsIgnoreCase
        // is called on the field itself, so addressType must not be null.
        if(this.addressType.equalsIgnoreCase("BILLING")) {
            return ShipToAddressType.BILLING;
        }
        else if(this.addressType.equalsIgnoreCase("NEW")) {
            return ShipToAddressType.NEW;
        }
        else if(this.addressType.equalsIgnoreCase("VERIFIED")) {
            return ShipToAddressType.VERIFIED;
        }
        else if(this.addressType.equalsIgnoreCase("STOREPICKUP")) {
            return ShipToAddressType.STOREPICKUP;
        }
        else if(this.addressType.equalsIgnoreCase("EDELIVERY")) {
            return ShipToAddressType.EDELIVERY;
        }
        else if(this.addressType.equalsIgnoreCase("TRAVELPICKUP")) {
            return ShipToAddressType.TRAVELPICKUP;
        }
        else {
            // Any text that matches none of the six names, including an empty string, maps to
            // OTHER.
            return ShipToAddressType.OTHER;
        }
    }

}
