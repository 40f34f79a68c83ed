/*
 * Carries one productCode read from JSON, parcelled by BundleEntry$$Parcelable and exposed through
 * its getter.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BundleEntry {

    @SerializedName("productCode")
    String productCode;

    public String getProductCode() {
        return productCode;
    }
}
