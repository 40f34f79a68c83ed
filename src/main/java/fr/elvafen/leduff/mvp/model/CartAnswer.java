/*
 * Pairs a Cart with its supported payment modes, as parsed by Gson from the "cart" and
 * "supportedPayment" keys, and is parcelable through Parceler.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CartAnswer {
    @SerializedName("cart")
    Cart cart;
    @SerializedName("supportedPayment")
    List<PaymentMode> supportedPayment;

    public Cart getCart() {
        return cart;
    }

    public List<PaymentMode> getSupportedPayment() {
        return supportedPayment;
    }
}
