/*
 * Payment-step contract that inherits the progress pair. The caller pushes preformatted price and
 * info strings, Address, CartAddress and StoreDetail objects for billing and shipping, and the
 * chosen PaymentMode. A separate no-argument method signals the availability of each payment
 * option. showError is overloaded, and one form also takes a DialogInterface.OnClickListener.
 */
package fr.elvafen.leduff.mvp.view.order;

import android.content.DialogInterface;

import fr.elvafen.leduff.mvp.model.Address;
import fr.elvafen.leduff.mvp.model.CartAddress;
import fr.elvafen.leduff.mvp.model.PaymentMode;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface OrderBasketPaymentView extends ViewProgress {
    void showTotalPrice(String price);
    void showError(String message);
    void showStoreInfo(String info);
    void showStoreAddress(Address address);
    void showDeliveryModeHeader(String info);
    void paymentModeSelected(PaymentMode paymentMode);
    /**
     * Overload of showError, so implementers must provide both forms; this one also hands over a
     * listener that a dialog button can invoke.
     */
    void showError(String message, DialogInterface.OnClickListener listener);
    void showBillingAddressDal();
    void showBillingAddressCc();
    void showBillingCartAddress(CartAddress billingAddress);
    void basketValidated();
    void showShippingAddessCc(StoreDetail storeDetail);
    /**
     * Shipping is shown either from a StoreDetail or from a CartAddress, depending on which of the
     * two methods the caller picks.
     */
    void showShippingAddessDal(CartAddress shippingAddress);
    void hideDeliveryAddressDetailInfos();
    void daBasketEmpty();
    void bdBasketEmpty();
    /**
     * The currency is passed as a String and the amount as a boxed Double, which may be null.
     */
    void purchase(String transactionId, String currency, Double amount);
    /**
     * Failure carries a message string, unlike the empty-basket signals, which take no arguments.
     */
    void paymentFailed(String s);
    void timeSlotsExceeded();
    void showBasketInfo(String info);
    void paymentOtherAvailable();
    void paymentInsiteAvailable();
    void paymentDelArteAvailable();
    void close();
    void unlockUI();
}
