/*
 * Drives a favourite-store screen. It can look up a single store near a position or from the
 * default list, create a customer behind a modal progress indicator, and fetch directions, falling
 * back to a "no direction" view state on every failure path. Every request's Call is added to one
 * shared list, and detaching clears the view and then cancels and empties that list. Only the
 * first store of any store response is passed to the view.
 */
package fr.elvafen.leduff.mvp.presenter.store;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.model.google.Google;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.model.google.Mode;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceGoogle;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.store.StorePrefView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Target;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;

public class StorePrefPresenter implements Presenter<StorePrefView> {

    private static final String TAG = "StorePrefPresenter";
    private BackendFactory mBackendFactory;
    private SessionManager mSessionManager;
    private StorePrefView mView;
    /**
     * Grows with every request and is emptied only on detach; finished calls are not removed.
     */
    private List<Call> calls;
    private Mode mode;

    public void mode(Mode direction) {
        mode = direction;
    }

    public Mode mode() {
        return mode;
    }

    public boolean isDelArte() {
        return Target.isDelArte();
    }

    public StorePrefPresenter(SessionManager sessionManager, BackendFactory backendFactory) {
        this.mSessionManager = sessionManager;
        this.mBackendFactory = backendFactory;
        calls = new LinkedList<>();
    }

    /**
     * Only stores.get(0) reaches the view. loaded() runs before the emptiness check, so the
     * indicator stops even when no store comes back.
     */
    public void loadStores(final LatLng position) {

        if (mView != null) mView.loading();

        Call call = mBackendFactory.getStore().getStoreList(position, 1, new ServiceStore.storeList() {
            @Override
            public void get(List<StoreList> stores) {

                if (mView != null) mView.loaded();

                if (Collections.notEmpty(stores)) {
                    if (mView != null) mView.getStore(stores.get(0));
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    mView.loaded();
                    mView.showError(error.code());
                }
            }
        });

        calls.add(call);
    }

    /**
     * Same flow as the position-based overload, but uses the backend's default store list.
     */
    public void loadStores() {

        if (mView != null) mView.loading();

        Call call = mBackendFactory.getStore().getStoreList(new ServiceStore.storeList() {
            @Override
            public void get(List<StoreList> stores) {

                if (mView != null) mView.loaded();

                if (Collections.notEmpty(stores)) {
                    if (mView != null) mView.getStore(stores.get(0));
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    mView.loaded();
                    mView.showError(error.code());
                }
            }
        });

        calls.add(call);
    }

    /**
     * Uses the modal loading pair instead of loading()/loaded(). loadedModal() runs on both
     * outcomes, before created() or showError().
     */
    public void create(final UpdateCustomer body) {

        if (mView != null) mView.loadingModal();

        Call call = mBackendFactory.getClient().create(body, new ServiceClient.create() {
            @Override
            public void created() {
                if (mView != null) {
                    mView.loadedModal();
                    mView.created();
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    mView.loadedModal();
                    mView.showError(error.code());
                }
            }
        });

        calls.add(call);
    }

    /**
     * Every failure shows onNodirection() instead of an error code: no current position, an empty
     * or missing route or leg, a null first leg, or a backend error. The travel mode is stored
     * before the request is made, so mode() reflects it even when the request fails.
     */
    public void getDirection(LatLng currentPos, LatLng destination) {
        if (currentPos != null) {

            mode(Distances.mode(currentPos, destination));

            Call call = mBackendFactory.getGoogle().direction(currentPos.latitude, currentPos.longitude, destination.latitude, destination.longitude, mode().code(), new ServiceGoogle.Routes() {
                @Override
                public void get(Google google) {
                    if (google != null && Collections.notEmpty(google.routes()) && Collections.notEmpty(google.routes().get(0).legs())) {

                        Legs legs = google.routes().get(0).legs().get(0);

                        if (legs != null) {
                            if(mView != null) mView.updateDetail(legs);

                        } else {
                            if(mView != null) mView.onNodirection();
                        }
                    } else {
                        if(mView != null) mView.onNodirection();
                    }
                }

                @Override
                public void error(BackendError error) {
                    if(mView != null) mView.onNodirection();
                }
            });

            calls.add(call);

        } else {
            if(mView != null) mView.onNodirection();
        }
    }

    @Override
    public void onAttachView(View view) {
        mView = (StorePrefView) view;
    }

    @Override
    public void onDettachView(View view) {

        mView = null;

        // Null entries are skipped. Clearing afterwards keeps cancelled calls from being cancelled
        // again on the next detach.
        for (Call call : calls) {
            if (call != null) {
                call.cancel();
            }
        }
        calls.clear();
    }
}
