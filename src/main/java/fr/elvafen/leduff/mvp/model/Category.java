/*
 * Holds a category as Gson maps it from JSON: product listings, CMS listings, the category's own
 * attributes and its sub-category attributes. The JSON keys differ from the field names
 * (productsListing, categoryAttributes, subcategories). The getters return the stored lists
 * themselves.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Category {

    @SerializedName("productsListing")
    List<ProductListing> productListings;
    @SerializedName("categoryAttributes")
    CategoryAttribute categoryAttribute;
    @SerializedName("subcategories")
    List<CategoryAttribute> subCategories;
    @SerializedName("cmslisting")
    List<CmsListing> cmslisting;

    public CategoryAttribute getCategoryAttribute() {
        return categoryAttribute;
    }

    public List<ProductListing> getProductListings() {
        return productListings;
    }

    public List<CategoryAttribute> getSubCategories() {
        return subCategories;
    }

    public List<CmsListing> getCmslisting() {
        return cmslisting;
    }
}
