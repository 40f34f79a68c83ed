/*
 * Gson target that reads the single "cartId" JSON key into a private field, exposed only through
 * its getter.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

public class CartId {

    @SerializedName("cartId")
    private String cartId;

    public CartId() {
    }

    public String getCartId() {
        return cartId;
    }
}
