/*
 * Holds a customer status with one expiration date string read from JSON and parcelled through
 * @Parcel.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class CustomerStatus {

    @SerializedName("expirationDate")
    String expirationDate;

    public String getExpirationDate() {
        return expirationDate;
    }
}
