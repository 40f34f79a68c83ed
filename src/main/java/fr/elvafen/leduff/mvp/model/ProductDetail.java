/*
 * Holds a product's detail, filled by Gson from JSON keys that sometimes differ from the field
 * names (allergen, crossBundle, nutritionalInformations, personalizationBundle). It travels
 * between Android components through its Parcel wrapper, which assigns the package-private fields
 * directly. Besides getters, it derives new and vegetarian flags from the picto codes and can
 * project itself onto a ProductListing.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ProductDetail {

    @SerializedName("allergen")
    List<Allergern> allergerns;
    @SerializedName("code")
    String code;
    @SerializedName("composition")
    String composition;
    @SerializedName("crossBundle")
    List<CrossBundle> crossBundles;
    @SerializedName("description")
    String description;
    @SerializedName("isDish")
    boolean isDish;
    @SerializedName("isNew")
    boolean isNew;
    @SerializedName("isSoldIndividually")
    boolean isSoldIndividually;
    @SerializedName("loyaltyPoints")
    int loyaltyPoints;
    @SerializedName("media")
    String media;
    @SerializedName("name")
    String name;
    @SerializedName("nutritionalInformations")
    List<NutrionalInformation> nutrionalInformations;
    @SerializedName("personalizationBundle")
    List<CrossBundle> personalizationBundles;
    @SerializedName("price")
    Price price;
    @SerializedName("productPictos")
    List<ProductPicto> productPictos;
    @SerializedName("productReferenceTypes")
    List<ProductReferenceType> productReferenceTypes;
    /**
     * Boxed so an absent weight stays null; the parcel wrapper writes a presence flag for it.
     */
    @SerializedName("weight")
    Integer weight;

    public List<CrossBundle> getPersonalizationBundles() {
        return personalizationBundles;
    }

    public List<Allergern> getAllergerns() {
        return allergerns;
    }

    public String getCode() {
        return code;
    }

    public String getComposition() {
        return composition;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getMedia() {
        return media;
    }

    public Price getPrice() {
        return price;
    }

    /**
     * Returns the isNew field as read from JSON, whereas isNew() looks at the picto codes.
     */
    public boolean isNuevo() {
        return isNew;
    }

    public int getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public List<NutrionalInformation> getNutrionalInformations() {
        return nutrionalInformations;
    }

    public List<ProductReferenceType> getProductReferenceTypes() {
        return productReferenceTypes;
    }

    public List<ProductPicto> getProductPictos() {
        return productPictos;
    }

    public Integer getWeight() {
        return weight;
    }

    public boolean isDish() {
        return isDish;
    }

    public boolean isSoldIndividually() {
        return isSoldIndividually;
    }

    /**
     * Returns true as soon as one picto's code, upper-cased, equals NEW, so "new" and "New" also
     * match. A list that Collections.notEmpty rejects, or one with no match, gives false.
     */
    public boolean isNew() {
        if (Collections.notEmpty(productPictos)) {
            for (ProductPicto p : productPictos) {
                if (Strings.isNotNullOrEmpty(p.getCode()) && p.getCode().toUpperCase().equals("NEW"))
                    return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isNew, but compares the code with VEGETARIAN ignoring case.
     */
    public boolean isVegetarian() {
        if (Collections.notEmpty(productPictos)) {
            for (ProductPicto p : productPictos) {
                if (Strings.isNotNullOrEmpty(p.getCode()) && p.getCode().equalsIgnoreCase("VEGETARIAN"))
                    return true;
            }
        }
        return false;
    }

    /**
     * Builds a ProductListing from a subset of the fields, passing the same list and Price
     * references. Description, composition, weight, allergens, pictos, nutrition, loyalty points
     * and isDish are left out. The new flag comes from the raw isNew field, not from the
     * picto-based isNew().
     */
    public ProductListing toProductListing() {
        ProductListing productListing = new ProductListing();
        productListing.setCode(code);
        productListing.setName(name);
        productListing.setMedia(media);
        productListing.setPrice(price);
        productListing.setNew(isNew);
        productListing.setCrossBundles(crossBundles);
        productListing.setPersonalizationBundle(personalizationBundles);
        productListing.setProductReferenceTypes(productReferenceTypes);
        productListing.setSoldIndividually(isSoldIndividually);
        return productListing;
    }
}
