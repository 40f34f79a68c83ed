/*
 * Gson fills the private fields from the cartId, bundleTemplateMaster, latestBundleNo and entries
 * keys; the class has no setters, and its getters return the fields directly.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response to a cart bundle removal request.
 */
public class RemoveToCartBundleResponse {

    @SerializedName("cartId")
    private String cartId;

    @SerializedName("bundleTemplateMaster")
    private BundleTemplateMaster bundleTemplateMaster;

    /**
     * The JSON key is latestBundleNo, while the field and its getter are named lastbundleNo.
     */
    @SerializedName("latestBundleNo")
    private String lastbundleNo;

    @SerializedName("entries")
    private List<OrderEntry> entries;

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
}
