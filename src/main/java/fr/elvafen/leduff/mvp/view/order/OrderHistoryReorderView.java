/*
 * Reorder contract that receives store info as a string and an Address, with two signals without
 * arguments for today's and tomorrow's time slots.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.Address;
import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface OrderHistoryReorderView extends ViewProgress {
    void showError(String message);
    void showStoreInfo(String store);
    void showStoreAddress(Address address);
    void timeSlotsOfTodayLoaded();
    void timeSlotsOfTomorrowLoaded();
}
