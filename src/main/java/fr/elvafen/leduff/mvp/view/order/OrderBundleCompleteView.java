/*
 * Bundle-completion contract that receives title strings and a ProductReference list of
 * crossellings, with inherited progress, an error message and a time-slot signal that takes no
 * arguments.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.ProductReference;
import fr.elvafen.leduff.mvp.view.ViewProgress;

import java.util.List;

public interface OrderBundleCompleteView extends ViewProgress {
    void showProductTitle(String title);
    void showMenuTitle(String title);
    void showCrossellings(List<ProductReference> crossellings);
    void showError(String message);
    void timeSlotsExceeded();
}
