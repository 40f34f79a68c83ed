/*
 * Holds one image reference, a format and a link, filled by Gson from JSON and parcelled through
 * Parceler.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Picture {

    @SerializedName(value = "format")
    String format;
    /**
     * The JSON key "linkPicture" differs from the field name, so renaming the annotation value
     * changes which JSON property fills link.
     */
    @SerializedName(value = "linkPicture")
    String link;

    public Picture() {

    }

    public Picture(String format, String link) {
        this.format = format;
        this.link = link;
    }

    public String getFormat() {
        return format;
    }

    public String getLink() {
        return link;
    }
}
