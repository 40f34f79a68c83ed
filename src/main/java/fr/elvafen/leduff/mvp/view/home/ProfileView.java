/*
 * Profile screen contract that receives a Customer and int order counts; it declares its own
 * loading pair rather than extending ViewProgress.
 */
package fr.elvafen.leduff.mvp.view.home;

import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.view.View;

public interface ProfileView extends View {
    void showError(String message);
    void showLoading();
    void hideLoading();
    void showProfile(Customer customer);
    void onlineOrderAvailable();
    /**
     * Takes both counts in one call, unlike the single-count variants below.
     */
    void showOrderInProgressDaWithDeliveries(int inProgress, int deliveries);
    void showOrderInProgressBd(int inProgressBd);
    void showOrderInProgressDa(int inProgressDa);
    void showOrderInProgressDeliveries(int deliveries);
    void storeUpdated();
}
