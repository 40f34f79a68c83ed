/*
 * Holds one customer advantage read from JSON by Gson: an image address, name, media link,
 * description and promo code, each exposed through a plain getter. @Parcel lets
 * CustomerAdvantage$$Parcelable copy the fields directly.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class CustomerAdvantage {

    /**
     * Filled from the JSON key listImageUrl, not imageUrl.
     */
    @SerializedName("listImageUrl")
    String imageUrl;

    @SerializedName("name")
    String name;

    @SerializedName("mobileMediaLink")
    String mobileMediaLink;

    @SerializedName("description")
    String description;

    @SerializedName("codePromo")
    String codePromo;

    public String getName(){
        return name;
    }

    public String getCodePromo(){
        return codePromo;
    }

    public String getDescription(){
        return description;
    }

    public String getMobileMediaLink(){
        return mobileMediaLink;
    }

    public String getImageUrl(){
        return  imageUrl;
    }
}
