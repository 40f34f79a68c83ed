/*
 * Holds a cart or order as parsed from JSON by Gson through the @SerializedName keys, and Parceler
 * makes it parcelable. Its fields are package-private, and Cart$$Parcelable reads and assigns them
 * directly. Besides plain getters, it substitutes an empty Price for missing cost fields, compares
 * current weights with their limits, looks up valid advantages by burn count or promo code, and
 * checks the entries against a list of alcohol product codes.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Constants;
import fr.elvafen.leduff.utils.Strings;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Cart {
    @SerializedName("orderCode")
    String orderCode;
    @SerializedName("cartId")
    String cartId;
    @SerializedName("barcodeTcpos")
    String barcodeTcpos;
    @SerializedName("codeTcpos")
    String codeTcpos;
    @SerializedName("originOrder")
    String originOrder;
    @SerializedName("timeslotBegin")
    String timeslotBegin;
    @SerializedName("timeslotEnd")
    String timeslotEnd;
    @SerializedName("usedAdvantages")
    List<UsedAdvantage> usedAdvantages;
    @SerializedName("validAdvantages")
    List<AppAdvantageCustomer> validAdvantages;
    @SerializedName("entries")
    List<OrderEntry> entries;
    @SerializedName("totalPrice")
    TotalPrice totalPrice;
    @SerializedName("shortCodeTcpos")
    String shortCodeTcpos;
    @SerializedName("barcodePromoTcpos")
    String barcodePromoTcpos;
    /**
     * Primitive int, unlike the boxed weight fields below, so it has no null state.
     */
    @SerializedName("nbPointsToCredit")
    int nbPointsToCredit;
    @SerializedName("tcposDiscounts")
    List<AppTcposDiscount> tcposDiscounts;
    @SerializedName("currentWeight")
    Integer currentWeight;
    @SerializedName("currentWeightDish")
    Integer currentWeightDish;
    @SerializedName("maxWeight")
    Integer maxWeight;
    @SerializedName("maxWeightDish")
    Integer maxWeightDish;
    @SerializedName("minWeight")
    Integer minWeight;
    @SerializedName("billingAddress")
    CartAddress billingAddress;
    @SerializedName("deliveryAddress")
    CartAddress deliveryAddress;
    @SerializedName("urlTracking")
    String urlTracking;
    @SerializedName("deliveryCost")
    Price deliveryCost;
    @SerializedName("subTotal")
    Price subTotal;


    public String getUrlTracking() {
        return urlTracking;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getCartId() {
        return cartId;
    }

    public String getBarcodeTcpos() {
        return barcodeTcpos;
    }

    public String getCodeTcpos() {
        return codeTcpos;
    }

    public String getOriginOrder() {
        return originOrder;
    }

    public String getTimeslotBegin() {
        return timeslotBegin;
    }

    public String getTimeslotEnd() {
        return timeslotEnd;
    }

    public List<UsedAdvantage> getUsedAdvantages() {
        return usedAdvantages;
    }

    public List<AppAdvantageCustomer> getValidAdvantages() {
        return validAdvantages;
    }

    public List<OrderEntry> getEntries() {
        return entries;
    }

    public TotalPrice getTotalPrice() {
        return totalPrice;
    }

    public String getShortCodeTcpos() {
        return shortCodeTcpos;
    }

    public String getBarcodePromoTcpos() {
        return barcodePromoTcpos;
    }

    public int getNbPointsToCredit() {
        return nbPointsToCredit;
    }

    public List<AppTcposDiscount> getTcposDiscounts() {
        return tcposDiscounts;
    }

    public Integer getCurrentWeight() {
        return currentWeight;
    }

    public Integer getCurrentWeightDish() {
        return currentWeightDish;
    }

    public Integer getMaxWeight() {
        return maxWeight;
    }

    public Integer getMaxWeightDish() {
        return maxWeightDish;
    }

    public Integer getMinWeight() {
        return minWeight;
    }

    public CartAddress getBillingAddress() {
        return billingAddress;
    }

    public CartAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public Price getDeliveryCost() {
        // Never returns null. A missing deliveryCost yields a new, empty Price on each call, and
        // that Price is not stored, so changes made to it are lost.
        return deliveryCost == null ? new Price() : deliveryCost;
    }

    public boolean maxWeightDishReached() {
        // Unboxes both Integers, so currentWeightDish and maxWeightDish must both be set. Equal
        // values count as reached, e.g. 3 of 3.
        return currentWeightDish >= maxWeightDish;
    }

    public boolean minWeightDishNotReached() {
        // Also unboxes both fields. Only a value strictly below minWeight counts as not reached,
        // so 500 against a minimum of 500 returns false.
        return currentWeight < minWeight;
    }

    public Price getSubTotal() {
        return subTotal == null ? new Price() : subTotal;
    }

    /**
     * True when some valid advantage has a positive burn count equal to nbBurn. A null or empty
     * list, or an nbBurn of 0 or below, always gives false.
     */
    public boolean advantageAvailable(int nbBurn) {
        if (Collections.notEmpty(validAdvantages)) {
            for (AppAdvantageCustomer app : validAdvantages) {
                if(app.getNbBurn() > 0 && app.getNbBurn() == nbBurn) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the same test as advantageAvailable.
     */
    public boolean hasAdvantage(int nbBurns) {
        if(Collections.notEmpty(this.validAdvantages)) {
            for(AppAdvantageCustomer app : this.validAdvantages) {
                if(app.getNbBurn() > 0 && app.getNbBurn() == nbBurns) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the promo code of the first valid advantage whose positive burn count equals nbBurn,
     * or an empty string when none matches.
     */
    public String getAdvantageAvailable(int nbBurn) {
        if(Collections.notEmpty(validAdvantages)) {
            for(AppAdvantageCustomer app : this.validAdvantages) {
                if(app.getNbBurn() > 0 && app.getNbBurn() == nbBurn) {
                    return app.getCodePromo();
                }
            }
        }
        return "";
    }

    public boolean hasDiscountAdvantage() {
        if(Collections.notEmpty(validAdvantages)) {
            for(AppAdvantageCustomer app : this.validAdvantages) {
                // Codes that fail Strings.isNotNullOrEmpty are skipped before toUpperCase is
                // called. The remaining codes are compared upper-cased, so any letter case
                // matches.
                if(Strings.isNotNullOrEmpty(app.getCodePromo()) && "CAGNOTTE".equals(app.getCodePromo().toUpperCase())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Indique si le panier est valide au regard des lois et régles vis-à-vis d'alcool
     * @return boolean
     */
    public boolean isValidForAlcoholRules() {
        // With no entries, nothing can break the rule, so the cart counts as valid.
        if (this.entries == null) return true;

        boolean hasDish = false;

        // The first pass only records whether any entry is a dish, and it must finish before the
        // second pass, which relies on it.
        for (OrderEntry entry : this.entries) {
            if (entry.getIsDish()) {
                hasDish = true;
            }
        }

        // The first entry whose product code appears in PRODUCTS_WITH_ALCOHOL decides the result:
        // valid only if the cart has a dish. For example, such a product alone gives false, and
        // adding any dish entry gives true. getProductCode must be non-null, since equals is
        // called on it.
        for(OrderEntry entry : this.entries) {
            for(String alcoholProduct : Constants.PRODUCTS_WITH_ALCOHOL) {
                if(entry.getProductCode().equals(alcoholProduct)) {
                    return hasDish ? true : false;
                }
            }
        }

        // No alcohol product was found, so the cart is valid whatever its dishes.
        return true;
    }
}
