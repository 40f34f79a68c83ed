package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for Gson: the advantage's promo code and how many to add.
 */
public class AdvantageAddToCartRequest {

    @SerializedName("code")
    String code;

    @SerializedName("quantity")
    int quantity;

    public void setCode(String code) {
        this.code = code;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
