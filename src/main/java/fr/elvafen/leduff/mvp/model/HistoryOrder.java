/*
 * Models one past or current order read from JSON by Gson and parceled by
 * HistoryOrder$$Parcelable, which uses the package-private fields directly. Most getters return
 * fields as they are. totalPrice, subTotal and deliveryCost fall back to fresh empty objects, and
 * getDeliveryName to "", when missing. isDelivery and isInProgress derive flags from the delivery
 * mode code and the status string.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class HistoryOrder {

    @SerializedName(value = "paymentMode")
    String paymentMode;

    @SerializedName(value = "trackingUrl")
    String trackingUrl;

    @SerializedName(value = "totalPrice")
    TotalPrice totalPrice;

    @SerializedName(value = "statusDisplay")
    String statusDisplay;

    @SerializedName(value = "isWebOrder")
    boolean isWebOrder;

    @SerializedName(value = "cartId")
    String cartId;

    @SerializedName(value = "codeTcpos")
    String codeTcpos;

    @SerializedName(value = "barcodeTcpos")
    String barcodeTcpos;

    @SerializedName(value = "usedAdvantagesByUsed")
    HistoryOrderAdvantageUsed usedAdvantagesByUsed;

    @SerializedName(value = "subTotal")
    Price subTotal;

    @SerializedName(value = "originOrder")
    String originOrder;

    @SerializedName(value = "entries")
    List<OrderEntry> entries;

    @SerializedName(value = "barcodePromoTcpos")
    String barcodePromoTcpos;

    /**
     * The JSON key is timeSlotEnd with a capital S, unlike the field name; timeSlotBegin below
     * follows the same spelling.
     */
    @SerializedName(value = "timeSlotEnd")
    String timeslotEnd;

    @SerializedName(value = "deliveryMode")
    DeliveryMode deliveryMode;

    @SerializedName(value = "deliveryAddress")
    CustomerAddress deliveryAddress;

    @SerializedName(value = "timeSlotBegin")
    String timeslotBegin;

    @SerializedName(value = "shortCodeTcpos")
    String shortCodeTcpos;

    /**
     * Defaults to 0 when the JSON omits it.
     */
    @SerializedName(value = "nbPointsToCredit")
    int nbPointsToCredit;

    @SerializedName("orderCode")
    String orderCode;

    @SerializedName(value = "billingAddress")
    CustomerAddress billingAddress;

    @SerializedName(value = "pointOfService")
    StoreDetail pointOfService;

    @SerializedName(value = "status")
    String status;

    @SerializedName(value = "deliveryCost")
    Price deliveryCost;

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public boolean isWebOrder() {
        return isWebOrder;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getNbPointsToCredit() {
        return nbPointsToCredit;
    }

    public String getBarcodePromoTcpos() {
        return barcodePromoTcpos;
    }

    public String getShortCodeTcpos() {
        return shortCodeTcpos;
    }

    public TotalPrice getTotalPrice() {
        // A missing total yields a new empty TotalPrice on each call. It is not stored, so edits
        // to it are lost.
        if(totalPrice == null)
            return new TotalPrice();
        else
            return totalPrice;
    }

    public List<OrderEntry> getEntries() {
        return entries;
    }

    public String getTimeslotEnd() {
        return timeslotEnd;
    }

    public String getTimeslotBegin() {
        return timeslotBegin;
    }

    public String getOriginOrder() {
        return originOrder;
    }

    public String getCodeTcpos() {
        return codeTcpos;
    }

    public String getBarcodeTcpos() {
        return barcodeTcpos;
    }

    public String getCartId() {
        return cartId;
    }

    public StoreDetail getPointOfService() {
        return pointOfService;
    }

    public DeliveryMode getDeliveryMode() {
        return deliveryMode;
    }

    public String getDeliveryName() {
        // Returns an empty string when no delivery mode is set.
        return deliveryMode != null ? deliveryMode.getName() : "";
    }

    public HistoryOrderAdvantageUsed getUsedAdvantagesByUsed() {
        return usedAdvantagesByUsed;
    }

    public CustomerAddress getBillingAddress() {
        return billingAddress;
    }

    public CustomerAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public Boolean isDelivery(){
        // The conditional binds after &&, so the result is true only when Target.isDelArte()
        // holds, a delivery mode is present and its code equals "LAD". Every other case gives
        // false.
        return Target.isDelArte() && deliveryMode != null ? deliveryMode.getCode().equals("LAD") ? true : false : false;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public Boolean isInProgress(){
        // True only for an exact, case-sensitive status of PENDING, PREPARING, ASSIGNED or
        // VALIDATED. For example, "preparing", null or an empty status give false.
        return Strings.isNotNullOrEmpty(status) && (status.equals("PENDING") || status.equals("PREPARING") || status.equals("ASSIGNED") || status.equals("VALIDATED"));
    }

    public Price getSubTotal() {
        // Same fallback as getTotalPrice: a new empty Price per call when subTotal is absent.
        if(subTotal == null)
            return new Price();
        else
            return subTotal;
    }

    public Price getDeliveryCost() {
        // Same for deliveryCost: when it is absent, each call returns a new empty Price that is
        // never stored.
        if(deliveryCost == null)
            return new Price();
        else
            return deliveryCost;
    }

}
