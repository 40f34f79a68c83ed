/*
 * Holds the reply to an add-to-cart-bundle call, filled by Gson from the annotated JSON keys and
 * marked @Parcel so Parceler can pass it between Android components; it exposes its fields only
 * through getters.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.mvp.model.google.OrderEntry;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AddToCartBundleReponse {

    @SerializedName("cartId")
    String cartId;

    @SerializedName("bundleTemplateMaster")
    BundleTemplateMaster bundleTemplateMaster;

    /**
     * The JSON key latestBundleNo is stored in lastbundleNo, and the parcel helper reads and
     * writes the value under that field name.
     */
    @SerializedName("latestBundleNo")
    String lastbundleNo;

    @SerializedName("entries")
    List<OrderEntry> entries;

    @SerializedName("latestBundleState")
    LatestBundleState latestBundleState;

    public String getCartId() {
        return cartId;
    }

    public BundleTemplateMaster getBundleTemplateMaster() {
        return bundleTemplateMaster;
    }

    public String getLastbundleNo() {
        return lastbundleNo;
    }

    public List<OrderEntry> getEntries() {
        return entries;
    }

    public LatestBundleState getLatestBundleState() {
        return latestBundleState;
    }
}
