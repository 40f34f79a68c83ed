/*
 * Gson and parcel model for a category's display data. The JSON key "priceFrom" fills price, and
 * "topMedia" fills the topmedias list.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Collections;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CategoryAttribute {

    @SerializedName("displayHero")
    boolean displayHero;

    @SerializedName("subcategoryDisplayMode")
    String subcategoryDisplayMode;

    @SerializedName("description")
    String description;

    @SerializedName("priceFrom")
    Price price;

    @SerializedName("topMedia")
    List<MediaContainer> topmedias;

    @SerializedName("media")
    String media;

    @SerializedName("name")
    String name;

    @SerializedName("code")
    String code;

    public CategoryAttribute() {

    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getMedia() {
        return media;
    }

    public String getSubcategoryDisplayMode() {
        return subcategoryDisplayMode;
    }

    public String getDescription() {
        return description;
    }

    public Price getPrice() {
        return price;
    }

    public boolean getDisplayHero() {
        return displayHero;
    }

    /**
     * Returns the first top media entry when Collections.notEmpty accepts the list. Otherwise a
     * new MediaContainer is created on every call, so callers get an object instead of null for
     * that case.
     */
    public MediaContainer getTopMedia() {
        if(Collections.notEmpty(topmedias))
            return topmedias.get(0);
        return new MediaContainer();
    }


}
