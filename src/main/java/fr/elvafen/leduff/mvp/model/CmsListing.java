/*
 * Gson and parcel model pairing a media string with an int position, which stays 0 when the JSON
 * omits it.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CmsListing {

    @SerializedName("media")
    String media;
    @SerializedName("position")
    int position;

    public int getPosition() {
        return position;
    }

    public String getMedia() {
        return media;
    }
}
