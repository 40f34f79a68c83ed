/*
 * Tree node of navigation data: children holds nested NavigationAnswer nodes and links holds
 * NavigationNode entries, both mapped by Gson and copied by NavigationAnswer$$Parcelable.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class NavigationAnswer {

    /**
     * Has no SerializedName, so Gson matches it by its field name by default; setSubcategory can
     * also set it.
     */
    boolean isSubCategory;

    @SerializedName("children")
    List<NavigationAnswer> navigationAnswers;

    @SerializedName("links")
    List<NavigationNode> navigationNodes;

    public NavigationAnswer(){}

    public List<NavigationAnswer> getNavigationAnswers(){
        return navigationAnswers;
    }

    public List<NavigationNode> getNavigationNodes(){
        return navigationNodes;
    }

    public boolean isSubCategory() {
        return isSubCategory;
    }

    public void setSubcategory(boolean subcategory) {
        isSubCategory = subcategory;
    }
}
