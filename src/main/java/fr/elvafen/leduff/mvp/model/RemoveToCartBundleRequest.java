package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Request that is sent to server when removing from a cart bundle.
 */
@Parcel
public class RemoveToCartBundleRequest {

    @SerializedName("productCode")
    String productCode;

    @SerializedName("quantity")
    int quantity;

    /**
     * Leaves quantity at 0. The Parcelable reader uses this constructor and then sets both fields.
     */
    public RemoveToCartBundleRequest() {
    }

    /**
     * quantity defaults to 1. Use setQuantity for any other amount.
     */
    public RemoveToCartBundleRequest(String productCode) {
        this.productCode = productCode;
        quantity = 1;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
