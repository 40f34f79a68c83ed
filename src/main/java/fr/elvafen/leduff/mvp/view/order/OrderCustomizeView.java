/*
 * Customization contract that hands a ProductPopup to pop, with inherited progress and error
 * callbacks.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.ProductPopup;
import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface OrderCustomizeView extends ViewProgress {
    void showError(String message);
    void pop(ProductPopup popup);
    void timeSlotsExceeded();
}
