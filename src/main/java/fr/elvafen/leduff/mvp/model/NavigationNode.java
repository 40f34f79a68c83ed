package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Link of a CMS navigation entry: the category it opens and the tab label.
 */
@Parcel
public class NavigationNode {

    @SerializedName(value = "categoryId")
    String categoryId;

    @SerializedName(value = "name")
    String name;

    public NavigationNode() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
