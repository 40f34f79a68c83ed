/*
 * Holds a bundle option from JSON, with a selection flag and an optional review-statistics object
 * set after loading.
 */
package fr.elvafen.leduff.mvp.model;

import com.bazaarvoice.bvandroidsdk.ReviewStatistics;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.Transient;

@Parcel
public class ProductListBundle {

    @SerializedName("available")
    boolean available;
    @SerializedName("bundleProductPrice")
    Price bundleProductPrice;
    /**
     * This field is public and separate from isCheck; isCheck() and setCheck read and write only
     * isCheck.
     */
    public boolean check;
    @SerializedName("code")
    String code;
    boolean isCheck;
    @SerializedName("media")
    String media;
    @SerializedName("name")
    String name;
    @SerializedName("price")
    Price price;

    /**
     * The parcel wrapper leaves this field out, so it does not survive a parcel round trip.
     */
    @Transient
    private ReviewStatistics statistics;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Price getPrice() {
        return price;
    }

    public String getMedia() {
        return media;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Price getBundleProductPrice() {
        // A missing bundle price yields a new empty Price on each call without storing it. Callers
        // get a non-null value, but changes made to it are not kept.
        return bundleProductPrice != null ? bundleProductPrice : new Price();
    }

    public ReviewStatistics getStatistics() {
        // Works the same way: a new ReviewStatistics is returned each time, and none is stored.
        return statistics != null ? statistics : new ReviewStatistics();
    }

    public void setStatistics(ReviewStatistics statistics) {
        this.statistics = statistics;
    }
}
