/*
 * Filter contract: either a list of AvailableFilter is loaded, or loadWithoutFilter is called with
 * no data; progress is inherited.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.AvailableFilter;
import fr.elvafen.leduff.mvp.view.ViewProgress;

import java.util.List;

public interface OrderBundleFilterView extends ViewProgress {
    void showError(String message);
    void loadAvailableFilters(List<AvailableFilter> availableFilters);
    void loadWithoutFilter();
    void timeSlotsExceeded();
}
