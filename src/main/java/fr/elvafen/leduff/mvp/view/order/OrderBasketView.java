/*
 * Basket contract that inherits showProgress and hideProgress from ViewProgress and also declares
 * showProgressBar and hideProgressBar, so implementers supply both pairs. Most display data
 * arrives as preformatted strings. The exceptions are the BasketItem list, an OrderAdvantageItem
 * list, an Address and an int for the tooltip total. Many features come as show/hide pairs that a
 * caller toggles.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.Address;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantageItem;
import fr.elvafen.leduff.mvp.model.basket.BasketItem;
import fr.elvafen.leduff.mvp.view.ViewProgress;

import java.util.List;

public interface OrderBasketView extends ViewProgress {
    void showEntries(List<BasketItem> basketItems);
    void showTotalPrice(String price);
    void showSubTotalPrice(String price);
    void showError(String message);
    void timeSlotsExceeded();
    void showPrice(String price);
    /**
     * Pool values come through showPool and showPoolSubTotal with matching hide methods, while
     * showPoolError carries no message.
     */
    void showPool(String info);
    void hideTotalPointsToCredit();
    void showTotalPointsToCredit(String info);
    void promoAdded();
    void promoRemoved();
    void hidePoolSubTotal();
    void hidePool();
    void showBarcodePromo(String code);
    void poolRemoved();
    void showPoolSubTotal(String price);
    void showPoolError();
    void showCover();
    void hideCover();
    /**
     * Takes a raw int count, not a formatted string, so formatting is left to the implementer.
     */
    void showTotalInToolTip(int count);
    void showProgressBar();
    void hideProgressBar();
    void showMinDeliveryNotReached();
    void hideMinDeliveryNotReached();
    void showStoreSubInfo(Address address);
    /**
     * Checked and unchecked form a pair of phone-number signals that take no arguments.
     */
    void phoneNumberChecked();
    void phoneNumberUnChecked();
    void showDeliveryModeHeader(String info);
    void poolUsed();
    void hideDiscount();
    void showDiscount();
    void showStoreInfo(String info);
    void showDeliveryInfo(String info);
    void showDeliveryCost(String price);
    void showDeliverySubInfo(String price);
    void hideDeliveryCost();
    void showAlcoholRulesNotValid();
    void hideAlcoholRulesNotValid();
    void quit();
    void disablePaymentButtonWhileCalculatingEligibility();
    /**
     * Advantages arrive as an OrderAdvantageItem list, and hideOrderAdvantages clears them without
     * an argument.
     */
    void showOrderAdvantages(List<OrderAdvantageItem> orderAdvantageItems);
    void hideOrderAdvantages();
    void showDeliveryOffer();
    void backToProductsListing();
}
