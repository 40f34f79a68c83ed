/*
 * Contract that extends View directly, so it declares its own showProgress and hideProgress rather
 * than inheriting them. It receives a Customer for each of the two points displays, lists of
 * strings and SlideItem values, and a boolean flag through present.
 */
package fr.elvafen.leduff.mvp.view.home;

import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.SlideItem;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface BasketView extends View {
    void showPointsBD(Customer customer);
    void showPointsDA(Customer customer);
    void showError(String message);
    void hideProgress();
    void showProgress();
    void showAdvantages(List<String> advantages);
    void showStores(List<SlideItem> slideItems);
    void present(boolean isDisplayTemplate);
    void loadStores(String type);
}
