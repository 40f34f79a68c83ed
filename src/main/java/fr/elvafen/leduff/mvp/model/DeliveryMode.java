package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Delivery mode of an order: code (e.g. "LAD" for home delivery) and its label.
 */
@Parcel
public class DeliveryMode {

    @SerializedName(value = "code")
    String code;

    @SerializedName(value = "name")
    String name;

    public DeliveryMode() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
