/*
 * Groups the cart callback listeners; each nested interface receives one basket request's success
 * result, all of them inherit error handling, and most also inherit the time-slot-exceeded outcome
 * from ServiceTimeSlot.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.AddToCartBundleReponse;
import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.CartAnswer;
import fr.elvafen.leduff.mvp.model.CartId;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;

public interface ServiceBasket {

    //cartService//
    interface basket extends ServiceTimeSlot {
        void create(CartId status);
    }

    interface cart extends ServiceTimeSlot {
        void get(Cart cart);
    }

    interface product extends ServiceTimeSlot {
        void quantityChanged(Cart cart);
    }

    /**
     * Adding and removing bundle items both deliver the same AddToCartBundleReponse type to their
     * listener.
     */
    interface addToBundle extends ServiceTimeSlot {
        void add(AddToCartBundleReponse responseAddBundle);
    }

    interface removeToBundle extends ServiceTimeSlot {
        void remove(AddToCartBundleReponse responseAddBundle);
    }

    /**
     * Extends plain Service, so unlike the bundle add and remove listeners it has no
     * timeSlotsExceeded callback, and its success carries no payload.
     */
    interface removeBundle extends Service {
        void removed();
    }


    interface checkout extends ServiceTimeSlot {
        void prepare(CartAnswer cart);
    }

    interface addAdvantage extends ServiceTimeSlot {
        void added(Cart cart);
    }

    interface removeAdvantage extends ServiceTimeSlot {
        void removed(Cart cart);
    }

    interface addPromo extends ServiceTimeSlot {
        void added(Cart cart);
    }

    interface removePromo extends ServiceTimeSlot {
        void removed(Cart cart);
    }

    interface valid extends ServiceTimeSlot {
        void valided(Cart cart);
    }

    interface usedPool extends ServiceTimeSlot {
        void used(Cart cart);
    }

    /**
     * The delivery eligibility and billing address listeners extend Service directly, so
     * implementers handle only success and error.
     */
    interface delivery extends Service {
        void get(Eligibility eligibility);
    }

    interface updateBillingAddress extends Service {
        void updated();
    }

}
