/*
 * Loyalty listener delivering a list of stores through consumedStores, plus the inherited error
 * callback.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.StoreSearch;

import java.util.List;

public interface ServiceLoyalty extends Service {

    void consumedStores(List<StoreSearch> users);

}
