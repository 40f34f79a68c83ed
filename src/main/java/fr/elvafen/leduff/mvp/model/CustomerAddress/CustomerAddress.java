/*
 * Holds one customer address. Gson fills it from JSON through the SerializedName keys, and
 * CustomerAddress$$Parcelable reads and writes the package-private fields directly, which keeps
 * them non-private. Six fields have setters; id has only a getter, so it is set only by JSON or by
 * a parcel.
 */
package fr.elvafen.leduff.mvp.model.CustomerAddress;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CustomerAddress {

    @SerializedName("postalAddress")
    String postalAddress;

    @SerializedName("deliveryInformation")
    String deliveryInformation;

    /**
     * The JSON key is "isDefaultAddress" while the field and its accessors use isDefautAddress.
     * Renaming the field leaves the JSON mapping unchanged, but the parcel wrapper refers to the
     * field by name.
     */
    @SerializedName("isDefaultAddress")
    boolean isDefautAddress;

    @SerializedName("detailAddress")
    String detailAddress;

    @SerializedName("id")
    String id;

    @SerializedName("label")
    String label;

    @SerializedName("isBillingAddress")
    boolean isBillingAddress;

    public String getDeliveryInformation() {
        return deliveryInformation;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public boolean isDefautAddress() {
        return isDefautAddress;
    }

    public boolean isBillingAddress() {
        return isBillingAddress;
    }

    public void setBillingAddress(boolean billingAddress) {
        isBillingAddress = billingAddress;
    }

    public void setDefautAddress(boolean defautAddress) {
        isDefautAddress = defautAddress;
    }

    public void setDeliveryInformation(String deliveryInformation) {
        this.deliveryInformation = deliveryInformation;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }
}
