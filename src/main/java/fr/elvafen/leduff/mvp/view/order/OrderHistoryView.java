/*
 * History contract with separate progress pairs for current and old orders, each list delivered as
 * HistoryOrder entries; the jackpot amount arrives as a formatted string.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.HistoryOrder;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface OrderHistoryView extends View {
    void showOrderCurrentProgress();
    void hideOrderCurrentProgress();
    void showCurrentOrders(List<HistoryOrder> orders);
    void showError(String message);
    void showOldOrders(List<HistoryOrder> orders);
    void showOrderOldProgress();
    void hideOrderOldProgress();
    void showJackpotAmount(String amount);
}
