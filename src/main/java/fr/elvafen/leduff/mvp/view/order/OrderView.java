/*
 * Callbacks that drive the ordering screen: progress and error display, the results of basket
 * creation and product addition, the navigation tree, today's and tomorrow's time slot lists, and
 * a signal that no slots remain.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.NavigationAnswer;
import fr.elvafen.leduff.mvp.view.View;

import java.util.ArrayList;
import java.util.List;

public interface OrderView extends View {

    void showProductsEarly(String timeSlotLabel, String timeSlotBegin, String timeSlotEnd);

    void showProgress();

    void hideProgress();

    void showError(String error);

    void basketCreated(String cartId);

    void productAdded(String productCode);

    void ShowNavigationTree(List<NavigationAnswer> navigationAnswerList);

    void timeSlotsOfTodayLoaded(ArrayList<String> timeSlotsOfToday);

    void timeSlotsOfTomorrowLoaded(ArrayList<String> timeSlotsOfTomorrow);

    void timeSlotsExceeded();
}
