package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for Gson: the voucher code.
 */
public class PromotionRemoveToCartRequest {

    @SerializedName("code")
    String code;

    public void setCode(String code) {
        this.code = code;
    }
}
