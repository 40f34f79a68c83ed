/*
 * Describes one advantage offered to a customer, as Gson reads it from the annotated JSON keys,
 * and is parcelable through Parceler. Fields are exposed only by getters, so a Gson or Parcel read
 * is the only way to fill them.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AppAdvantageCustomer {

    @SerializedName("splioRewardId")
    String splioRewardId;

    /**
     * Primitive int, so a key absent from the JSON leaves it at 0 rather than null.
     */
    @SerializedName("nbDaysBeforeExpiration")
    int nbDaysBeforeExpiration;

    @SerializedName("detailImageUrl")
    String detailImageUrl;

    /**
     * Kept as the raw string from the JSON; nothing here parses it as a date.
     */
    @SerializedName("validityDate")
    String validityDate;

    @SerializedName("splioRewardInstanceId")
    String splioRewardInstanceId;

    @SerializedName("mobileMediaLink")
    String mobileMediaLink;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    /**
     * Also a primitive int, so it defaults to 0 when the key is absent.
     */
    @SerializedName("nbBurn")
    int nbBurn;

    @SerializedName("cashierMediaLink")
    String cashierMediaLink;

    /**
     * Exposed by getCodePromo and carried in the parcel after cashierMediaLink.
     */
    @SerializedName("codePromo")
    String codePromo;

    @SerializedName("listImageUrl")
    String listImageUrl;

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public String getCodePromo() { return codePromo; }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getNbBurn() {
        return nbBurn;
    }

    public int getNbDaysBeforeExpiration() {
        return nbDaysBeforeExpiration;
    }

    public String getCashierMediaLink() {
        return cashierMediaLink;
    }

    public String getListImageUrl() {
        return listImageUrl;
    }

    public String getMobileMediaLink() {
        return mobileMediaLink;
    }

    public String getSplioRewardId() {
        return splioRewardId;
    }

    public String getSplioRewardInstanceId() {
        return splioRewardInstanceId;
    }

    public String getValidityDate() {
        return validityDate;
    }
}
