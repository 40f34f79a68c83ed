/*
 * Bundle product list contract that declares its own progress pair and receives ProductListBundle
 * entries, plus error and time-slot signals.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface OrderBundleProductView extends View {
    void showProgress();
    void hideProgress();
    void showProducts(List<ProductListBundle> products);
    void showError(String message);
    void timeSlotsExceeded();
}
