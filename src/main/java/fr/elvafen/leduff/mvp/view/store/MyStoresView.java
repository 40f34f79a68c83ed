/*
 * Callbacks for the stores screen, in two parallel pairs: showStoreCloser with
 * showDirectionCloser, and showStoreFav with showDirectionFav. Each pair delivers store data and a
 * route given as Legs plus a travel Mode.
 */
package fr.elvafen.leduff.mvp.view.store;

import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.model.google.Mode;
import fr.elvafen.leduff.mvp.presenter.store.MyStoresPresenter;
import fr.elvafen.leduff.mvp.view.View;

public interface MyStoresView extends View {

    void showStoreCloser(StoreList storeList);

    void showDirectionCloser(Legs legs, Mode mode);

    /**
     * Opening state is reported per store, tagged with the MyStoresPresenter.Store it concerns;
     * isOpen carries the next closing hour.
     */
    void isOpen(String nextCloseHour, MyStoresPresenter.Store store);

    void isClose(MyStoresPresenter.Store store);

    void customer(Customer customer);

    void showStoreFav(StoreDetail item);

    void showError(String message);

    void showDirectionFav(Legs legs, Mode mode);
}
