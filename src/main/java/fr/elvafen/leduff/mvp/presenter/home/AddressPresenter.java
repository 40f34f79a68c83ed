/*
 * Loads and deletes the customer's saved addresses for an attached AddressView, showing progress
 * while a backend request runs. Each request is stored in call so detaching cancels it, and
 * callbacks check the view before touching it, since a response can arrive after detach.
 */
package fr.elvafen.leduff.mvp.presenter.home;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.home.AddressView;

import retrofit2.Call;

public class AddressPresenter implements Presenter<AddressView> {

    /**
     * Only the most recent request is kept, so detach cancels that one alone.
     */
    private Call call;
    private AddressView view;
    private BackendFactory backendFactory;
    private static final String TAG = "AddressPresenter";

    /**
     * Construtor com injeção de dependência
     */
    public AddressPresenter(final BackendFactory backendFactory) {
        this.backendFactory = backendFactory;
    }

    @Override
    public void onAttachView(View view) {
        // The cast fails with ClassCastException if the attached view is not an AddressView.
        this.view = (AddressView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.view = null;
        if (call != null) call.cancel();
    }

    public void loadMyAddresses() {
        // Requires an attached view, since progress is shown without a null check.
        view.showProgress();
        call = backendFactory.getClient().getMyAddresses(new ServiceClient.myAddresses() {

            @Override
            public void get(CustomerAddresses addresses) {
                if (view != null) {
                    view.hideProgress();
                    view.displayMyAddresses(addresses.getAddresses());
                }
            }

            @Override
            public void error(BackendError e) {
                // On error progress is hidden but no message is shown, leaving the previously
                // displayed list in place.
                if (view != null) view.hideProgress();

            }
        });
    }

    public void delete(CustomerAddress address) {
        view.showProgress();
        // On success loadMyAddresses runs and replaces call, so a detach during the reload cancels
        // the reload rather than the delete.
        call = backendFactory.getClient().removeAddress(address.getId(), new ServiceClient.removeAddress() {
            @Override
            public void removed() {
                // After deletion, the list is reloaded if a view is attached. Progress stays visible
                // until that reload succeeds or fails.
                if (view != null) loadMyAddresses();
            }

            @Override
            public void error(BackendError e) {
                if (view != null) {
                    view.hideProgress();
                    view.showError(e.code());
                }
            }
        });
    }

}
