/*
 * Product listeners: one receives a full ProductDetail, the other a ProductPopup; both also handle
 * error and time-slot-exceeded.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.ProductDetail;
import fr.elvafen.leduff.mvp.model.ProductPopup;

public interface ServiceProduct {

    interface product extends ServiceTimeSlot {
        void get(ProductDetail product);
    }

    interface reference extends ServiceTimeSlot {
        void get(ProductPopup product);
    }

}
