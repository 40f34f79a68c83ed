/*
 * Contract that receives ProductListBundle entries and a time-slot signal, with progress inherited
 * from ViewProgress.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.view.ViewProgress;

import java.util.List;

public interface OrderPersonalizationProductView extends ViewProgress {
    void showProducts(List<ProductListBundle> products);

    void timeSlotsExceeded();
}
