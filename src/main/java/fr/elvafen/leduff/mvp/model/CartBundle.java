/*
 * Holds one cart's store, time slot and delivery details as plain strings. They are filled either
 * through the seven-argument constructor or field by field through the setters and the parcel
 * wrapper. The fields are package-private, so CartBundle$$Parcelable in the same package reads and
 * writes them directly. That wrapper rebuilds instances through the no-argument constructor.
 */
package fr.elvafen.leduff.mvp.model;

import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import org.parceler.Parcel;

@Parcel
public class CartBundle {

    String storeName;
    String storeId;
    String storeTown;
    String timeSlotBegin;
    String timeSlotEnd;
    String deliveryDelay;
    String cartId;
    String bundleComponentId;
    String categoryId;
    String urlTracking;


    public CartBundle()
    {

    }

    /**
     * Sets seven of the ten fields; bundleComponentId, categoryId and urlTracking stay null until
     * their setters run. The argument order differs from the field order: cartId comes first and
     * storeId second, so callers must follow the parameter list.
     */
    public CartBundle(String cartId, String storeId, String storeName, String storeTown, String timeSlotBegin, String timeSlotEnd, String deliveryDelay) {

        this.cartId = cartId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeTown = storeTown;
        this.timeSlotEnd = timeSlotEnd;
        this.deliveryDelay = deliveryDelay;
        this.timeSlotBegin = timeSlotBegin;
    }


    public String getTimeSlotEnd() {
        return timeSlotEnd;
    }

    public String getTimeSlotBegin() {
        return timeSlotBegin;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getCartId() {
        return cartId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreTown() {
        return storeTown;
    }

    public String getDeliveryDelay() {
        return deliveryDelay;
    }

    public String getBundleComponentId() {
        return bundleComponentId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getUrlTracking() {
        return urlTracking;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setTimeSlotBegin(String timeSlotBegin) {
        this.timeSlotBegin = timeSlotBegin;
    }

    public void setTimeSlotEnd(String timeSlotEnd) {
        this.timeSlotEnd = timeSlotEnd;
    }

    public void setDeliveryDelay(String deliveryDelay) {
        this.deliveryDelay = deliveryDelay;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setUrlTracking(String urlTracking) {
        this.urlTracking = urlTracking;
    }

    public void setBundleComponentId(String bundleComponentId) {
        this.bundleComponentId = bundleComponentId;
    }

    /**
     * True only when Target.isDelArte() holds and both cartId and deliveryDelay pass
     * Strings.isNotNullOrEmpty. For example, an empty deliveryDelay gives false even when a cart
     * id is set. The result is boxed from a boolean expression, so it is never a null Boolean.
     */
    public Boolean isDelArteDeliveryMode() {
        return Target.isDelArte() && Strings.isNotNullOrEmpty(cartId) && Strings.isNotNullOrEmpty(deliveryDelay);
    }
}
