/*
 * Gson model holding a media format and a picture link as strings; its empty constructor is what
 * MediaContainer$$Parcelable.read instantiates.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MediaContainer {

    @SerializedName("format")
    String format;

    @SerializedName("linkPicture")
    String linkPicture;

    public MediaContainer(){
    }

    public String getFormat(){
        return format;
    }

    public String getLinkPicture() {
        return linkPicture;
    }
}
