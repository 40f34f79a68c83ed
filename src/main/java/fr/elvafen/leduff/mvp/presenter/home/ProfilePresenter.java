/*
 * Feeds a ProfileView with the customer profile, counts of current orders and a favourite-store
 * update, all through the backend client. loadProfile and loadHistory show non-network errors,
 * while reloadProfile and reloadHistory send the same requests but ignore every error. The profile
 * calls and reloadHistory require a connected session; loadHistory and updateStore do not. Results
 * go through applyProfile and applyHistory, which do nothing while no view is attached, and each
 * request overwrites mCall so onDettachView cancels only the latest one.
 */
package fr.elvafen.leduff.mvp.presenter.home;

import android.os.AsyncTask;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.History;
import fr.elvafen.leduff.mvp.model.HistoryOrder;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.home.ProfileView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Target;

import retrofit2.Call;

public class ProfilePresenter implements Presenter<ProfileView> {

    private static final String TAG = ProfilePresenter.class.getSimpleName();

    private ProfileView mView;

    private BackendFactory mBackendFactory;

    private SessionManager mSessionManager;

    private Call mCall;

    private LeDuffDatabase mDatabase;

    public ProfilePresenter(BackendFactory backendFactory, LeDuffDatabase database, SessionManager sessionManager) {
        mSessionManager = sessionManager;
        mBackendFactory = backendFactory;
        mDatabase = database;
    }

    public void loadProfile() {

        if (mSessionManager.isConnected()) {
            mCall = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
                @Override
                public void get(Customer customer) {
                    if (customer != null) {
                        // A null customer is ignored and the current screen is left as it is.
                        applyProfile(customer);
                    }

                }

                @Override
                public void error(BackendError backendError) {

                    if (mView != null) {
                        // NETWORKERROR is dropped silently; other errors show their code.
                        if (!backendError.error().equals(BackendError.Error.NETWORKERROR)) {
                            mView.showError(backendError.code());
                        }
                    }
                }
            });
        }
    }

    public void reloadProfile() {

        if (mSessionManager.isConnected()) {
            mCall = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
                @Override
                public void get(Customer customer) {
                    if (customer != null) {
                        applyProfile(customer);
                    }
                }

                @Override
                public void error(BackendError backendError) {

                }
            });
        }
    }

    /**
     * Unlike reloadHistory, this request goes out without checking the session.
     */
    public void loadHistory() {

        mCall = mBackendFactory.getClient().orderHistory(new ServiceClient.orderHistory() {
            @Override
            public void get(History history) {
                applyHistory(history);
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    if (!error.error().equals(BackendError.Error.NETWORKERROR)) {
                        mView.showError(error.code());
                    }
                }
            }
        });
    }

    public void reloadHistory() {

        if (mSessionManager.isConnected()) {
            mCall = mBackendFactory.getClient().orderHistory(new ServiceClient.orderHistory() {
                @Override
                public void get(History history) {
                    applyHistory(history);
                }

                @Override
                public void error(BackendError error) {

                }
            });
        }
    }

    /**
     * Counts in-progress current orders and picks one view call by target; nothing is shown with
     * no view, no current orders, or no order in progress.
     */
    public void applyHistory(History history) {
        if (history != null && mView != null &&
                Collections.notEmpty(history.getCurrentOrders()) && history.getCurrentOrders().size() > 0) {

            int orderInProgress = 0;
            int orderDeliveryInProgress = 0;

            for (HistoryOrder orders: history.getCurrentOrders()) {
                if (orders.isInProgress()) {
                    orderInProgress++;
                }
            }

            // just for briochedoree
            if (Target.isBriocheDoree() && orderInProgress > 0) {
                // On BriocheDoree only the total is shown and deliveries are not counted.
                mView.showOrderInProgressBd(orderInProgress);
            }
            else
                // for delart
                if (Target.isDelArte() && orderInProgress > 0) {
                    // Counts orders that are both delivery and in progress, so the result never
                    // exceeds orderInProgress.
                    for (HistoryOrder orders: history.getCurrentOrders()) {

                        if (orders.isDelivery() && orders.isInProgress()) {
                            orderDeliveryInProgress++;
                        }
                    }

                    // Example: 3 in progress with 0 deliveries calls showOrderInProgressDa(3); 2
                    // with 2 deliveries calls showOrderInProgressDeliveries(2); 3 with 1 delivery
                    // calls showOrderInProgressDaWithDeliveries(3, 1). If neither target is active
                    // nothing is shown.
                    if (orderDeliveryInProgress == 0) {
                        mView.showOrderInProgressDa(orderInProgress);
                    } else if (orderDeliveryInProgress == orderInProgress) {
                        mView.showOrderInProgressDeliveries(orderDeliveryInProgress);
                    } else {
                        mView.showOrderInProgressDaWithDeliveries(orderInProgress, orderDeliveryInProgress);
                    }
                }
        }
    }

    /**
     * Does nothing when disconnected; otherwise the alias is reset at once and every stored card
     * info row is deleted on AsyncTask's shared background executor, so the rows may still exist
     * right after return.
     */
    public void removeCards() {
        if (mSessionManager.isConnected()) {
            mSessionManager.resetAlias();

            AsyncTask.execute(() -> {
                mDatabase.cardInfoDao().deleteAll();
            });
        }
    }

    public void applyProfile(Customer customer) {
        if (customer != null && mView != null) {
            mView.showProfile(customer);

            // The online-order hint needs both a customer account and its favstore web-order flag
            // set to true.
            if (customer.getCustomerAccount() != null && customer.getCustomerAccount().getFavstoreWebOrder()) {
                mView.onlineOrderAvailable();
            }
        }
    }

    /**
     * store and customer must be non-null, since their getters are called directly to build the
     * payload.
     */
    public void updateStore(StoreList store, Customer customer) {

        if(mView != null) {
            mView.showLoading();
        }

        // The payload pairs the new store name with the title code, first and last name and email
        // copied from the given customer.
        UpdateCustomer payload = new UpdateCustomer.Builder()
                .favstore(store.getName())
                .titleCode(customer.getTitleCode())
                .firstName(customer.getFirstName())
                .lastName(customer.getLastName())
                .email(customer.getEmail())
                .build();

        mCall = mBackendFactory.getClient().update(payload, new ServiceClient.update() {

            @Override
            public void updated() {
                // This flow uses showLoading and hideLoading rather than progress; a network error
                // only hides the loading state.
                if (mView != null) {
                    mView.hideLoading();
                    mView.storeUpdated();
                }
            }

            @Override
            public void error(BackendError backendError) {

                if (mView != null) {
                    mView.hideLoading();

                    if (!backendError.error().equals(BackendError.Error.NETWORKERROR)) {
                        mView.showError(backendError.code());
                    }
                }
            }
        });
    }

    @Override
    public void onAttachView(View v) {
        mView = (ProfileView) v;
    }

    @Override
    public void onDettachView(View v) {
        // Clearing the view before cancelling makes late callbacks skip their UI work.
        mView = null;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
