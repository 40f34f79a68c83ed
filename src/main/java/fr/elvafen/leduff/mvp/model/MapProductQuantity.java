/*
 * Gson model of a product id and name with an int quantity; MapProductQuantity$$Parcelable reads
 * and assigns the package-private fields directly.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MapProductQuantity {

    @SerializedName("quantity")
    int quantity;

    @SerializedName("productName")
    String productName;

    @SerializedName("productId")
    String productId;

    public int getQuantity(){
        return quantity;
    }

    public String getProductName(){
        return productName;
    }

    public String getProductId(){return productId;}
}
