/*
 * Gson-mapped news item carrying a url and a list of pictures, whose package-visible fields the
 * Parcel wrapper reads and sets directly.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class News {
    @SerializedName("url") String url;
    @SerializedName("pictureURLs") List<Picture> pictureUrls;

    public String getUrl() {
        return url;
    }
    /**
     * Returns a new list holding only pictures whose format is non-empty and equals "mobile"
     * ignoring case. For example, formats mobile, MOBILE and web keep the first two. A list that
     * Collections.notEmpty rejects gives an empty list, never null.
     */
    public List<Picture> getPictures() {
        if (Collections.notEmpty(pictureUrls)) {
            List<Picture> pictures = new ArrayList<>();
            for (Picture pic : pictureUrls) {
                if(Strings.isNotNullOrEmpty(pic.getFormat()) && pic.getFormat().equalsIgnoreCase("mobile")) {
                    pictures.add(pic);
                }
            }
            return pictures;
        } else {
            return new ArrayList<>();
        }
    }
}
