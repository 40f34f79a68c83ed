/*
 * Holds the ProductReference list from the productReferences JSON key; Gson leaves it null when
 * the key is absent.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ProductPopup {

    @SerializedName("productReferences")
    List<ProductReference> productReferences;

    public List<ProductReference> getProductReferences() {
        return productReferences;
    }

}
