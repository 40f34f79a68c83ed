/*
 * Listeners for bundle product lists, plain or filtered; both receive a ProductListBundleBody and
 * also handle error and time-slot-exceeded outcomes.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.ProductListBundleBody;

public interface ServiceBundle {


    interface products extends ServiceTimeSlot {
        void get(ProductListBundleBody bundle);
    }

    interface productsFiltered extends ServiceTimeSlot {
        void get(ProductListBundleBody bundle);
    }

}
