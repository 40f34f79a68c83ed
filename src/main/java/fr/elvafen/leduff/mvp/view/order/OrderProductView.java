/*
 * Product listing contract with its own progress pair, a ProductItem list, error and time-slot
 * signals, and an unlock call that takes no arguments.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.ProductItem;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface OrderProductView extends View {
    void showProducts(List<ProductItem> products);
    void showError(String message);
    void timeSlotsExceeded();
    void showProgress();
    void hideProgress();
    void unlock();
}
