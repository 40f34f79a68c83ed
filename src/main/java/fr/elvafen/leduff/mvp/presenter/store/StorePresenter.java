/*
 * Loads the full store list and keeps only non-null stores flagged for loyalty. When a position is
 * known, each kept store gets its distance, and the list is sorted by km and shown. A single call
 * handle is kept, and detaching clears the view and cancels it.
 */
package fr.elvafen.leduff.mvp.presenter.store;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.store.StoreView;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Strings;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StorePresenter implements Presenter<StoreView> {

    private BackendFactory mBackendFactory;
    private StoreView mView;
    private Call mCall;
    private static final String TAG = "StorePresenter";

    public StorePresenter(BackendFactory backendFactory) {
        this.mBackendFactory = backendFactory;
    }

    /**
     * Progress is hidden after a successful response even when the list is empty; in that case
     * showStores is not called.
     */
    public void load(final LatLng currentPos) {

        if (mView != null) mView.showProgress();

        mCall = mBackendFactory.getStore().getStoreList(new ServiceStore.storeList() {
            @Override
            public void get(List<StoreList> storesList) {

                if (Collections.notEmpty(storesList)) {

                    List<StoreList> storeList = new ArrayList<>();

                    for (StoreList store : storesList) {

                        // The null check comes first, so getIsLoyalty() is never called on a null
                        // entry.
                        if (store != null && store.getIsLoyalty()) {

                            if (currentPos != null) {
                                double distance = Distances.distanceKm(currentPos.latitude, currentPos.longitude, store.getGeoPoint().getLatitude(), store.getGeoPoint().getLongitude());
                                store.setDistance(Strings.displayKm(distance));
                                store.setKm(distance);
                            }

                            storeList.add(store);
                        }
                    }

                    // Without a position, km is never set here, so the order depends on values the
                    // stores already hold. Because Collections.sort is stable, equal km values
                    // keep their backend order.
                    java.util.Collections.sort(storeList, (obj1, obj2) -> Double.valueOf(obj1.getKm()).compareTo(Double.valueOf(obj2.getKm())));

                    if (mView != null) mView.showStores(storeList);
                }

                if (mView != null) mView.hideProgress();
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(error.code());
                }
            }
        });
    }

    @Override
    public void onAttachView(View view) {
        mView = (StoreView) view;
    }

    /**
     * Only the most recent load call is held, so earlier loads still in flight are not cancelled.
     */
    @Override
    public void onDettachView(View view) {
        mView = null;

        if (mCall != null) {
            mCall.cancel();
        }
    }
}
