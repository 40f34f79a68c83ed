/*
 * Holds one reward advantage read from JSON by Gson, with identifiers, display texts and links,
 * and numeric earn, burn and discount amounts, all exposed through plain getters. @Parcel marks it
 * for UsedAdvantage$$Parcelable, which fills its fields directly.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class UsedAdvantage {

    /**
     * Primitive int, so a missing key reads as 0, which getSplioRewardId cannot tell apart from a
     * real id of 0.
     */
    @SerializedName("splioRewardId")
    int splioRewardId;

    @SerializedName("detailImageUrl")
    String detailImageUrl;

    @SerializedName("splioRewardInstanceId")
    int splioRewardInstanceId;

    /**
     * Primitive doubles, like discount and nbBurn, so a missing JSON key leaves 0 rather than
     * null.
     */
    @SerializedName("nbEarn")
    double nbEarn;

    @SerializedName("loyalty")
    boolean loyalty;

    @SerializedName("name")
    String name;

    @SerializedName("mobileMediaLink")
    String mobileMediaLink;

    @SerializedName("discount")
    double discount;

    @SerializedName("automatic")
    boolean automatic;

    @SerializedName("description")
    String description;

    @SerializedName("nbBurn")
    double nbBurn;

    @SerializedName("codePromo")
    String codePromo;

    public String getName() {
        return name;
    }

    public double getDiscount() {
        return discount;
    }

    public int getSplioRewardId() {
        return splioRewardId;
    }

    public int getSplioRewardInstanceId() {
        return splioRewardInstanceId;
    }

    public String getCodePromo() {
        return codePromo;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public double getNbBurn() {
        return nbBurn;
    }

    public double getNbEarn() {
        return nbEarn;
    }

    public String getMobileMediaLink() {
        return mobileMediaLink;
    }

    public String getDescription() {
        return description;
    }
}
