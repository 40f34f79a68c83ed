/*
 * Sub-category contract that receives ProductListing entries, with inherited progress, an error
 * message and a time-slot signal.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.view.ViewProgress;

import java.util.List;

public interface OrderBundleSubCategoryView extends ViewProgress {
    void showError(String message);
    void showProducts(List<ProductListing> products);
    void timeSlotsExceeded();
}
