/*
 * Request naming a cart entry by code and entryNumber together with a quantity. It is built
 * through the no-argument constructor and setters, then serialized by Gson under the annotated
 * keys and parcelable through Parceler.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AdvantageRemoveToCartRequest {

    @SerializedName("code")
    String code;

    @SerializedName("quantity")
    int quantity;

    @SerializedName("entryNumber")
    int entryNumber;

    /**
     * Leaves code null and both ints at 0 until the setters run. Setters can be called in any
     * order.
     */
    public AdvantageRemoveToCartRequest() {}

    public String getCode() {
        return code;
    }

    public int getQuantity() { return quantity; }

    public int getEntryNumber() { return entryNumber; }

    public void setCode(String code) {
        this.code = code;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setEntryNumber(int entryNumber) {
        this.entryNumber = entryNumber;
    }
}
