/*
 * Lets the customer change their phone number. loadProfile fetches the customer into the public
 * customer field, and update builds an update request from that customer's favourite store, title
 * and names plus the new phone. update does nothing until a customer has arrived. Both requests
 * share one call field, so detaching cancels whichever started last.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBasketPhoneView;

import retrofit2.Call;

public class OrderBasketPhonePresenter implements Presenter<OrderBasketPhoneView> {

    private static final String TAG = "OrderBasketPhonePresenter";

    private BackendFactory mBackendFactory;
    private OrderBasketPhoneView mView;

    private Call mCallClient;

    /**
     * Public and written from the profile callback. It stays null until that request returns a
     * customer.
     */
    public Customer customer;

    public OrderBasketPhonePresenter(BackendFactory backend) {
        mBackendFactory = backend;
    }

    public void loadProfile() {
        mCallClient = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
            @Override
            public void get(Customer customerBody) {
                // Stored without notifying the view and without any progress indicator, so the
                // view cannot tell when update becomes usable.
                customer = customerBody;
            }

            @Override
            public void error(BackendError error) {
                if (mView != null)
                    mView.showError(error.code());
            }
        });

    }

    public void update(String phone) {
        // With no loaded customer the call is silently ignored, and the view gets neither progress
        // nor an error.
        if (customer != null) {

            if (mView != null)
                mView.showProgress();

            // Only these five fields are sent. The store is taken by its name through
            // getFavstoreName.
            UpdateCustomer customerUpdate = new UpdateCustomer.Builder()
                    .favstore(customer.getFavstoreName())
                    .titleCode(customer.getTitleCode())
                    .firstName(customer.getFirstName())
                    .lastName(customer.getLastName())
                    .phoneNumber(phone)
                    .build();

            // Overwrites mCallClient, so from here on detaching cancels the update request instead
            // of the profile request.
            mCallClient = mBackendFactory.getClient().update(customerUpdate, new ServiceClient.update() {
                @Override
                public void updated() {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.customerUpdated();
                    }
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
    }

    @Override
    public void onAttachView(View view) {
        this.mView = (OrderBasketPhoneView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.mView = null;

        if (mCallClient != null) {
            mCallClient.cancel();
        }
    }

}
