/*
 * Holds one advantage as six strings, filled by Gson from JSON and parceled by
 * CustomizedAdvantage$$Parcelable. That wrapper reads and writes the package-private fields
 * directly, while the getters and setters copy values in and out for other callers.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CustomizedAdvantage {

    @SerializedName(value = "name")
    String name;

    /**
     * The JSON key is listImageUrl, so a payload that carries only an imageUrl key leaves this
     * field null.
     */
    @SerializedName(value = "listImageUrl")
    String imageUrl;


    @SerializedName(value = "description")
    String description;


    @SerializedName(value = "mobileMediaLink")
    String mobileMediaLink;

    @SerializedName(value = "validityDate")
    String validityDate;

    /**
     * Like every field here, it stays null when the JSON omits its key, and the parcel round trip
     * keeps that null.
     */
    @SerializedName(value = "codePromo")
    String codePromo;


    public String getName() {
        return name;
    }

    public String getCodePromo() {
        return codePromo;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public String getMobileMediaLink() {
        return mobileMediaLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCodePromo(String codePromo) {
        this.codePromo = codePromo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMobileMediaLink(String mobileMediaLink) {
        this.mobileMediaLink = mobileMediaLink;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

}
