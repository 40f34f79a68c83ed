/*
 * Describes one product in a listing: its text, media, price, flags, pictos, bundles and
 * validities. Gson fills most fields from the keys named in @SerializedName, and
 * ProductListing$$Parcelable parcels every field except the @Transient statistics. Derived checks
 * build on these fields. isNew and isVegetarian scan the picto codes, bundles merges a sold-alone
 * option with the cross bundles, and availableDateValidity picks a validity window and explains
 * why a pickup time falls outside it. The cart weight fields must be set through their setters
 * before isMaxWeightReached can report a limit.
 */
package fr.elvafen.leduff.mvp.model;

import android.content.Context;
import android.util.Log;

import com.bazaarvoice.bvandroidsdk.ReviewStatistics;
import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Constants;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

@Parcel
public class ProductListing {



    /**
     * Tag used when availableDateValidity logs a parse failure.
     */
    private static String TAG = "ProductListing";
    @SerializedName("code")
    String code;

    @SerializedName("name")
    String name;

    @SerializedName("shortDescription")
    String shortDescription;


    @SerializedName("media")
    String media;

    @SerializedName("composition")
    String composition;


    @SerializedName("available")
    boolean available;

    @SerializedName("isNew")
    boolean isNew;

    @SerializedName("isSoldIndividually")
    boolean isSoldIndividually;

    @SerializedName("isDish")
    boolean isDish;

    @SerializedName("weight")
    Integer weight;

    Integer cartMaxWeight;

    Integer cartCurrentWeight;

    Integer cartMaxWeightDish;

    Integer cartCurrentWeightDish;

    @SerializedName("price")
    Price price;

    @SerializedName("productPictos")
    List<ProductPicto> productPictos;

    @SerializedName("productReferenceTypes")
    List<ProductReferenceType> productReferenceTypes;

    @SerializedName("validities")
    List<Validities> validities;

    @SerializedName("crossBundle")
    List<CrossBundle> crossBundles;

    @SerializedName("personalizationBundle")
    List<CrossBundle> personalizationBundle;

    /**
     * Supplies the media returned by getFriendInvitationMedia.
     */
    CmsListing cmsListing;

    /**
     * Skipped by the parcel wrapper, so a listing rebuilt from a parcel has null statistics here.
     */
    @Transient
    private ReviewStatistics statistics;

    /**
     * BV : get statistic for this product
     */
    public ReviewStatistics getStatistics() {
        // When no statistics are set, a new empty ReviewStatistics is returned on each call
        // without being stored.
        return statistics == null ? new ReviewStatistics() : this.statistics;
    }

    /**
     * BV : set statistic for this product
     */
    public void setStatistics(ReviewStatistics reviewStatistics) {
        this.statistics = reviewStatistics;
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

    public boolean getAvailable() {
        return available;
    }

    public Price getPrice() {
        return price;
    }

    public boolean isAvailable() {
        return this.available;
    }

    /**
     * Returns the raw isNew field, while isNew() derives its answer from the picto codes instead.
     */
    public boolean isNuevo() {
        return this.isNew;
    }

    public boolean isSoldIndividually() {
        return this.isSoldIndividually;
    }

    public String getShortDescription() {
        return this.shortDescription;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setPrice (Price price) {
        this.price = price;
    }

    public void setSoldIndividually(boolean soldIndividually) {
        this.isSoldIndividually = soldIndividually;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setCrossBundles(List<CrossBundle> crossBundles) {
        this.crossBundles = crossBundles;
    }

    public void setPersonalizationBundle(List<CrossBundle> personalizationBundle) {
        this.personalizationBundle = personalizationBundle;
    }

    public void setProductPictos(List<ProductPicto> productPictos) {
        this.productPictos = productPictos;
    }

    public void setProductReferenceTypes(List<ProductReferenceType> productReferenceTypes) {
        this.productReferenceTypes = productReferenceTypes;
    }

    public CrossBundle getFirstCrossBundle() {
        // Returns an empty CrossBundle instead of null when the list is null or empty.
        return Collections.notEmpty(crossBundles) ? crossBundles.get(0) : new CrossBundle();
    }

    public CrossBundle getFirstPersonalizationBundle() {
        return Collections.notEmpty(personalizationBundle) ? personalizationBundle.get(0) : new CrossBundle();
    }

    public String getComposition() { return composition; }

    public List<Validities> getValidities() { return validities; }

    public Validities getValiditiesOfToday() {
        // The first validity is treated as today's window. The result is null when the list is
        // null or empty.
        return !Collections.isEmpty(getValidities()) ? getValidities().get(0) : null;
    }

    public Validities getValiditiesOfTomorrow() {
        // The second validity is treated as tomorrow's window. The result is null when there are
        // fewer than two.
        return !Collections.isEmpty(getValidities()) && getValidities().size() > 1 ? getValidities().get(1) : null;
    }

    public List<CrossBundle> getCrossBundles() { return this.crossBundles; }

    public List<CrossBundle> getPersonalizationBundles() { return this.personalizationBundle; }

    public List<ProductReferenceType> getProductReferenceTypes() { return this.productReferenceTypes; }

    public List<ProductPicto> getProductPictos() { return this.productPictos; }

    public void setCmsListing(CmsListing cmsListing) {
        this.cmsListing = cmsListing;
    }

    public String getFriendInvitationMedia() {
        // Returns an empty string, not null, when there is no cmsListing.
        return cmsListing != null ? cmsListing.getMedia() : "";
    }

    public void setCartCurrentWeightDish(Integer cartCurrentWeightDish) {
        this.cartCurrentWeightDish = cartCurrentWeightDish;
    }

    public void setCartMaxWeightDish(Integer cartMaxWeightDish) {
        this.cartMaxWeightDish = cartMaxWeightDish;
    }

    public void setCartCurrentWeight(Integer cartCurrentWeight) {
        this.cartCurrentWeight = cartCurrentWeight;
    }

    public void setCartMaxWeight(Integer cartMaxWeight) {
        this.cartMaxWeight = cartMaxWeight;
    }

    public Integer getCartCurrentWeightDish() {
        return cartCurrentWeightDish;
    }

    public Integer getCartMaxWeightDish() {
        return cartMaxWeightDish;
    }

    public Integer getWeight() {
        return weight;
    }

    public boolean isDish() {
        return this.isDish;
    }

    /**
     * Ignores the isNew field. The result is true if any picto code, upper-cased, equals "NEW", so
     * "new" and "New" also match. Pictos with null or empty codes are skipped.
     */
    public boolean isNew() {
        if (Collections.notEmpty(this.productPictos)) {
            for (ProductPicto productPicto: this.productPictos) {
                if (Strings.isNotNullOrEmpty(productPicto.getCode())
                        && productPicto.getCode().toUpperCase().equals("NEW")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isNew(), but it matches "VEGETARIAN" with equalsIgnoreCase.
     */
    public boolean isVegetarian() {
        if (Collections.notEmpty(this.productPictos)) {
            for (ProductPicto productPicto: this.productPictos) {
                if (Strings.isNotNullOrEmpty(productPicto.getCode())
                        && productPicto.getCode().equalsIgnoreCase("VEGETARIAN")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isComposeBundle() {
        return Collections.notEmpty(this.crossBundles);
    }

    public boolean isPerzonalizableBundle() {
        // Requires both the Target.isDelArte() check and a non-empty personalization list.
        return Target.isDelArte() && Collections.notEmpty(this.personalizationBundle);
    }

    /**
     * Returns a message about when the product can be picked up, or null when the pickup fits the
     * window, when no window applies, or when a date fails to parse.
     */
    public String availableDateValidity(Context context, String orderDate, String pickupDateTime) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            // Formatting and reparsing the current date with "yyyyMMdd" drops the time of day, so
            // only the day is compared. SimpleDateFormat.parse(String) ignores trailing text, so
            // an orderDate with a "-HHmmss" suffix still parses here.
            final boolean isPickOrOrderToday = dateFormat.parse(orderDate).compareTo(dateFormat.parse(dateFormat.format(new Date()))) == 0;

            // An order for today uses validity index 0. Any other day uses index 1. A missing
            // entry gives null, which skips to the final return.
            final Validities validities = (isPickOrOrderToday && getValiditiesOfToday() != null)
                    ? getValiditiesOfToday() : ((!isPickOrOrderToday && getValiditiesOfTomorrow() != null) ? getValiditiesOfTomorrow() : null);

            if (validities != null) {
                final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");

                final Date pickupDate = timeFormat.parse(pickupDateTime);
                final Date orderDateFormat = timeFormat.parse(orderDate);
                final Date validUntil = timeFormat.parse(validities.getEndDate());

                // A pickup before the window start is reported with the start time. For a start
                // whose part after "-" is "113000", the first two digits give "11", the next two
                // give "30", and the message receives "11h30".
                if (pickupDate.before(timeFormat.parse(validities.getStartDate()))) {
                    final String[] validFromTime = validities.getStartDate().split("-");
                    return context.getString(R.string.order_item_unavailable_date_at, validFromTime[1].substring(0, 2) + "h" + validFromTime[1].substring(2).substring(0, 2));
                } else if (orderDateFormat.after(validUntil)) {
                    final String[] validFromUntil = validities.getEndDate().split("-");
                    return context.getString(R.string.order_item_unavailable_date_until, validFromUntil[1].substring(0, 2) + "h" + validFromUntil[1].substring(2).substring(0, 2));
                }
            }

        } catch (ParseException e) {
            // A parse failure is only logged, and the method then returns null.
            Log.e(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * Builds a new list. A "Seul" option carrying this product's price comes first when the
     * product is sold individually, followed by all cross bundles. The result is empty when
     * neither applies.
     */
    public List<CrossBundle> bundles() {
        List<CrossBundle> bundles = new LinkedList<>();
        if (this.isSoldIndividually) {
            bundles.add(CrossBundle.builder().label("Seul").price(this.price).build());
        }
         if (Collections.notEmpty(this.crossBundles)) {
            bundles.addAll(this.crossBundles);
        }
        return bundles;
    }


    /**
     * Adds this product's weight to the cart's current weight and compares the sum with the
     * maximum. With current 800, weight 300 and max 1000, the sum is 1100, which is over the
     * limit, so the result is true. Dishes must also stay within the dish-specific limit. If any
     * weight field is null, unboxing throws, and the exception is caught so the result is false.
     */
    public boolean isMaxWeightReached() {
        try {
            if(isDish){
                if (((cartCurrentWeightDish + weight) > cartMaxWeightDish) || ((cartCurrentWeight + weight) > cartMaxWeight))
                    return true;
                else
                    return false;
            } else {
                if ((cartCurrentWeight + weight) > cartMaxWeight)
                    return true;
                else
                    return false;
            }
        } catch (Exception e) {}
        return false;
    }

    public boolean isAlcohol(){
        // The product code must appear exactly, case included, among
        // Constants.PRODUCTS_WITH_ALCOHOL.
        return Arrays.asList(Constants.PRODUCTS_WITH_ALCOHOL).contains(code);
    }

}
