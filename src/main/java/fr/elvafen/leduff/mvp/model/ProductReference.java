/*
 * Describes a product reference loaded from JSON by Gson and parcelled by Parceler through its
 * package-private fields. It holds a code, name, media, price, related cross bundles and reference
 * types, plus flags for cold and hot ordering, locking and individual sale. The accessors read the
 * fields directly, except getPrice, which substitutes an empty Price for a missing one.
 * toProductListing builds a ProductListing from a subset of these values.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ProductReference {

    /**
     * The JSON key is singular while the field is plural.
     */
    @SerializedName("crossBundle")
    List<CrossBundle> crossBundles;

    @SerializedName("productReferenceTypes")
    List<ProductReferenceType> productReferenceTypes;

    @SerializedName("isColdOrderable")
    boolean isColdOrderable;

    @SerializedName("isHotOrderable")
    boolean isHotOrderable;

    @SerializedName("price")
    Price price;

    @SerializedName("isLockedItem")
    boolean isLockedItem;

    @SerializedName("isSoldIndividually")
    boolean isSoldIndividually;

    @SerializedName("name")
    String name;

    @SerializedName("code")
    String code;

    @SerializedName("media")
    String media;

    /**
     * Required by Parceler
     */
    @ParcelConstructor
    public ProductReference() {
    }

    /**
     * Leaves both lists null and every flag false.
     */
    public ProductReference(String code, String name, Price price, String media) {
        this.code = code;
        this.name = name;
        this.price = price;
        this.media = media;
    }

    public String getMedia() {
        return media;
    }

    public Price getPrice() {
        // A null price yields a new Price on each call; it is not stored, so changes made to it
        // are not kept.
        return price == null ? new Price() : price;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isLockedItem() {
        return isLockedItem;
    }

    public boolean isColdOrderable() {
        return isColdOrderable;
    }

    public boolean isHotOrderable() {
        return isHotOrderable;
    }

    public List<CrossBundle> getCrossBundles() {
        return crossBundles;
    }

    public List<ProductReferenceType> getProductReferenceTypes() {
        return productReferenceTypes;
    }

    public boolean isSoldIndividually() {
        return isSoldIndividually;
    }

    /**
     * Convert ProductReference object to ProductListing.
     */
    public ProductListing toProductListing(){
        // Only code, name, media, price, both lists and the sold-individually flag are copied; the
        // cold, hot and locked flags are not set here.
        ProductListing productListing = new ProductListing();
        productListing.setCode(code);
        productListing.setName(name);
        productListing.setMedia(media);
        productListing.setPrice(price);
        productListing.setCrossBundles(crossBundles);
        productListing.setProductReferenceTypes(productReferenceTypes);
        productListing.setSoldIndividually(isSoldIndividually);

        return productListing;
    }

}
