/*
 * Holds the result of a delivery eligibility check. Gson fills most fields from the JSON keys
 * named in @SerializedName, and @Parcel lets Parceler move the object through
 * Eligibility$$Parcelable, which reads and writes the package-private fields directly. The three
 * address fields are set through setters. Several getters build display text: getAddressSearch and
 * getPostalAddress split the comma-separated addressSearch, and getFullDelay formats the
 * estimation range as French text.
 */
package fr.elvafen.leduff.mvp.model.Delivery;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore;
import fr.elvafen.leduff.utils.Strings;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Eligibility {
    /**
     * The JSON key "success" is mapped onto isEligible.
     */
    @SerializedName("success")
    boolean isEligible;
    @SerializedName("delay")
    String delay;
    @SerializedName("motif")
    String motif;

    /**
     * Filled from the JSON key "alternativesClickAndCollect".
     */
    @SerializedName("alternativesClickAndCollect")
    List<DeliveryClickAndCollectStore> pointOfServices;
    @SerializedName("startEstimation")
    Integer startEstimation;
    @SerializedName("endEstimation")
    Integer endEstimation;
    @SerializedName("timeSlotEnd")
    String timeSlotEnd;
    @SerializedName("timeSlotBegin")
    String timeSlotBegin;
    @SerializedName("storeId")
    String storeId;
    @SerializedName("cartId")
    String cartId;

    String addressId;
    String addressSearch;
    String addressName;

    public List<DeliveryClickAndCollectStore> getPointOfServices() {
        return pointOfServices;
    }

    public String getDelay() {
        return delay;
    }

    public String getMotif() {
        return motif;
    }

    public boolean isEligible() {
        return isEligible;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    public void setMotif(String motif) {
        this.motif = motif;
    }

    public void setPointOfServices(List<DeliveryClickAndCollectStore> pointOfServices) {
        this.pointOfServices = pointOfServices;
    }

    /**
     * Null or empty input gives "". With exactly three comma-separated parts, the last part is
     * dropped, so "1 rue A, 75001 Paris, France" gives "1 rue A, 75001 Paris". Any other part
     * count returns the text whole.
     */
    public String getAddressSearch() {
        String s = Strings.isNullOrEmpty(addressSearch) ? "" : addressSearch;
        String[] addresses = s.split(",");
        if (addresses.length == 3) {
            return s.substring(0, s.lastIndexOf(","));
        }
        return s;
    }

    public Integer getEndEstimation() {
        return endEstimation;
    }

    /**
     * Returns the same value as getEndEstimation, with no conversion.
     */
    public Integer getEndEstimationToMin() {
        return endEstimation;
    }

    public Integer getStartEstimation() {
        return startEstimation;
    }

    public Integer getStartEstimationToMin() {
        return startEstimation;
    }

    public String getCartId() {
        return cartId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTimeSlotBegin() {
        return timeSlotBegin;
    }

    public String getTimeSlotEnd() {
        return timeSlotEnd;
    }

    public void setAddressSearch(String addressSearch) {
        this.addressSearch = addressSearch;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    /**
     * An empty or null name falls back to a fixed label.
     */
    public String getAddressName() {
        return Strings.isNullOrEmpty(addressName) ? "Adresse de livraison" : addressName;
    }

    public String getAddressId() {
        return addressId;
    }

    /**
     * True once the start estimation reaches 60: 45 gives false and 60 gives true.
     */
    public Boolean isLongEligible() {
        return getStartEstimationToMin() >= 60;
    }

    /**
     * An end estimation of 0 or less shows only the start, as in "Dans 15 min". Otherwise start 15
     * and end 30 give "15 à 30 min".
     */
    public String getFullDelay() {
        return endEstimation <= 0 ?
                String.format("Dans %s min", getStartEstimationToMin())
                :
                String.format("%s à %s min", getStartEstimationToMin(), getEndEstimationToMin());
    }

    /**
     * Takes the second comma-separated part, trims it and returns its first whitespace-separated
     * token. For example, "1 rue A, 75001 Paris" gives "75001". Text with no comma, or empty text,
     * gives "".
     */
    public String getPostalAddress() {
        if (!Strings.isNullOrEmpty(addressSearch)) {
            String[] addresses = addressSearch.split(",");
            if (addresses.length > 1) {
                String[] addr = addresses[1].trim().split("\\s+");
                return addr[0];
            }
        }
        return "";
    }
}
