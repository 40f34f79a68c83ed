/*
 * Callbacks for a store preference screen: two progress pairs (loading/loaded and
 * loadingModal/loadedModal), a store through getStore, route Legs or onNodirection, creation, and
 * errors.
 */
package fr.elvafen.leduff.mvp.view.store;

import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.view.View;

public interface StorePrefView extends View {

    void loading();

    void loaded();

    void updateDetail(Legs legs);

    void getStore(StoreList item);

    void showError(String error);

    void onNodirection();

    void created();

    void loadingModal();

    void loadedModal();
}
