/*
 * A product code and name that Gson reads from JSON and Parceler carries through
 * OrderEntry$$Parcelable, which assigns these package-private fields directly.
 */
package fr.elvafen.leduff.mvp.model.google;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OrderEntry {
    @SerializedName("productCode")
    String productCode;
    @SerializedName("productName")
    String productName;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }
}
