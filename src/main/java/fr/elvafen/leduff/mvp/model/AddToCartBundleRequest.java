/*
 * Request body for adding one product to a bundle, serialized by Gson under the annotated keys and
 * parcelable through Parceler.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AddToCartBundleRequest {

    @SerializedName("productCode")
    String productCode;

    @SerializedName("quantity")
    int quantity;

    @SerializedName("preparation")
    String preparation;

    public AddToCartBundleRequest() {}

    /**
     * Starts quantity at 1, so setQuantity is only needed for other amounts; preparation stays
     * null.
     */
    public AddToCartBundleRequest(String productCode) {
        this.productCode = productCode;
        this.quantity = 1;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
