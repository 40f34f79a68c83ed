/*
 * Holds one line of an order, mapped from JSON by Gson through @SerializedName and made parcelable
 * by Parceler's @Parcel, whose companion class reads and writes these package-private fields
 * directly. Besides plain accessors, it derives display values. The price getters substitute a
 * zero TotalPrice for null. subEntries nests the same type for composed items. The helper methods
 * search usedAdvantages and tcposDiscounts or compare prices. Any field added here also needs
 * matching write and read steps in OrderEntry$$Parcelable, in the same order on both sides.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class OrderEntry {

    @SerializedName(value = "nbPoints")
    int nbPoints;
    /**
     * Nested entries of the same type; the parcel code keeps null distinct from an empty list.
     */
    @SerializedName(value = "subEntries")
    List<OrderEntry> subEntries;
    @SerializedName(value = "quantity")
    int quantity;
    @SerializedName(value = "totalPrice")
    TotalPrice totalPrice;
    @SerializedName(value = "isDish")
    boolean isDish;
    @SerializedName(value = "bundleTemplateId")
    String bundleTemplateId;
    @SerializedName(value = "freeComments")
    String freeComments;
    @SerializedName(value = "productName")
    String productName;
    @SerializedName(value = "tcposDiscounts")
    List<AppTcposDiscount> tcposDiscounts;
    @SerializedName(value = "priceWithoutDiscount")
    TotalPrice priceWithoutDiscount;
    @SerializedName(value = "productCode")
    String productCode;
    @SerializedName(value = "bundleNo")
    int bundleNo;
    @SerializedName(value = "usedAdvantages")
    List<UsedAdvantage> usedAdvantages;
    /**
     * Boxed so that an absent weight stays null; the parcel code writes a presence marker for it.
     */
    @SerializedName(value = "productWeight")
    Integer productWeight;
    @SerializedName(value = "basePrice")
    TotalPrice basePrice;

    @SerializedName(value = "entryNumber")
    int entryNumber;
    @SerializedName(value = "maxOrderQuantity")
    int maxOrderQuantity;


    @SerializedName(value = "ingredients")
    List<MapProductQuantity> ingredients;

    /**
     * OrderEntry$$Parcelable.read builds each entry through this no-argument constructor before
     * filling its fields.
     */
    public OrderEntry() {
    }

    public String getProductName() {
        return productName;
    }

    public String getBundleTemplateId() {
        return bundleTemplateId;
    }

    public int getBundleNo() {
        return bundleNo;
    }

    public int getEntryNumber() {
        return entryNumber;
    }

    public int getNbPoints() {
        return nbPoints;
    }

    public int getQuantity() {
        return quantity;
    }

    public TotalPrice getBasePrice() {
        // Returns a new zero price on each call when basePrice is null. The substitute is not
        // stored, so the field itself stays null.
        return basePrice == null ? new TotalPrice("0.0") : basePrice;
    }

    public List<OrderEntry> getSubEntries() {
        return subEntries;
    }

    public String getFreeComments() {
        return freeComments;
    }

    public TotalPrice getTotalPrice() {
        return totalPrice == null ? new TotalPrice("0.0") : totalPrice;
    }

    public TotalPrice getPriceWithoutDiscount() {
        return priceWithoutDiscount == null ? new TotalPrice("0.0") : priceWithoutDiscount;
    }

    /**
     * Parses the total price's value as a double. A positive value gives "+ " followed by the
     * price's toString. Zero, a negative value, or text that throws NumberFormatException all fall
     * through to the formatted zero price.
     */
    public String getSupplementPrice() {
        try {
            if (Double.valueOf(Double.parseDouble(getTotalPrice().getValue())) > 0.0) {
                return "+ " + getTotalPrice().toString();
            }
        } catch (NumberFormatException e) {
        }
        return new TotalPrice("0.0").toString();
    }

    public String getProductCode() {
        return productCode;
    }

    public List<UsedAdvantage> getUsedAdvantages() {
        return usedAdvantages;
    }

    public List<MapProductQuantity> getIngredients() {
        return ingredients;
    }

    public int getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public List<AppTcposDiscount> getTcposDiscount() {
        return tcposDiscounts;
    }

    public boolean getIsDish() {
        return isDish;
    }

    public void setBundleNo(int bundleNo) {
        this.bundleNo = bundleNo;
    }

    public void setBundleTemplateId(String bundleTemplateId) {
        this.bundleTemplateId = bundleTemplateId;
    }

    public void setBasePrice(TotalPrice basePrice) {
        this.basePrice = basePrice;
    }

    public void setEntryNumber(int entryNumber) {
        this.entryNumber = entryNumber;
    }

    public void setFreeComments(String freeComments) {
        this.freeComments = freeComments;
    }

    public void setIngredients(List<MapProductQuantity> ingredients) {
        this.ingredients = ingredients;
    }

    public void setNbPoints(int nbPoints) {
        this.nbPoints = nbPoints;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSubEntries(List<OrderEntry> subEntries) {
        this.subEntries = subEntries;
    }

    public void setTotalPrice(TotalPrice totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUsedAdvantages(List<UsedAdvantage> usedAdvantages) {
        this.usedAdvantages = usedAdvantages;
    }

    public void setMaxOrderQuantity(int maxOrderQuantity) {
        this.maxOrderQuantity = maxOrderQuantity;
    }

    public void setTcposDiscount(List<AppTcposDiscount> discounts) {
        this.tcposDiscounts = discounts;
    }

    public void setIsDish(boolean dish) {
        isDish = dish;
    }

    public void setProductWeight(Integer productWeight) {
        this.productWeight = productWeight;
    }

    public Integer getProductWeight() {
        return productWeight;
    }

    /**
     * Returns true when some element of usedAdvantages has getNbBurn equal to nbBurn. It returns
     * false otherwise, including when Collections.notEmpty rejects the list.
     */
    public boolean hasAdvantage(int nbBurn) {
        if (Collections.notEmpty(usedAdvantages)) {
            for (UsedAdvantage advantage : usedAdvantages) {
                if (advantage.getNbBurn() == nbBurn)
                    return true;
            }
        }
        return false;
    }

    /**
     * Uses the same search as hasAdvantage but returns the first matching advantage's codePromo,
     * or "" when none matches.
     */
    public String getAdvantageAvailable(int nbBurn) {
        if (Collections.notEmpty(usedAdvantages)) {
            for (UsedAdvantage advantage : usedAdvantages) {
                if (advantage.getNbBurn() == nbBurn)
                    return advantage.getCodePromo();
            }
        }
        return "";
    }

    public boolean hasMenuAdvantage() {
        return Collections.notEmpty(tcposDiscounts);
    }

    /**
     * Prefixes each discount description with a space, so descriptions "A" and "B" give " A B". It
     * returns "" when Collections.notEmpty rejects the list.
     */
    public String getMenuAdvantage() {
        String advantages = "";

        if (Collections.notEmpty(tcposDiscounts)) {
            for (AppTcposDiscount discount : tcposDiscounts) {
                advantages += " " + discount.getDescription();
            }
        }
        return advantages;
    }

    /**
     * Compares the two price values as strings with Objects.equals, so "1.0" and "1.00" count as
     * different. A missing price compares as the zero substitute.
     */
    public boolean isUnderPrice() {
        return Objects.equals(getTotalPrice().getValue(), getBasePrice().getValue());
    }

    public boolean isAlcohol() {
        // Checks membership with equals through Arrays.asList, so a null productCode matches only
        // if the constant array contains null.
        return Arrays.asList(Constants.PRODUCTS_WITH_ALCOHOL).contains(productCode);
    }
}
