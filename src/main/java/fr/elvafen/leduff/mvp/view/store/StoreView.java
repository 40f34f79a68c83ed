/*
 * Callbacks for a store list screen: progress shown and hidden, a list of stores, or an error
 * message.
 */
package fr.elvafen.leduff.mvp.view.store;

import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface StoreView extends View {

    void showProgress();

    void hideProgress();

    void showStores(List<StoreList> item);

    void showError(String message);
}
