/*
 * Holds one product-list response: the current filter, the available filters and the product
 * bundles. Gson fills it from the keys named in @SerializedName, and
 * ProductListBundleBody$$Parcelable parcels it.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ProductListBundleBody {

    @SerializedName("currentFilter")
    CurrentFilter currentFilter;

    @SerializedName("availableFilters")
    List<AvailableFilter> availableFilters;

    /**
     * The JSON key "productList" fills productListBundles.
     */
    @SerializedName("productList")
    List<ProductListBundle> productListBundles;

    public List<ProductListBundle> getProductListBundles() {
        return productListBundles;
    }

    public CurrentFilter getCurrentFilter() {
        return currentFilter;
    }

    public List<AvailableFilter> getAvailableFilters() {
        return availableFilters;
    }

}
