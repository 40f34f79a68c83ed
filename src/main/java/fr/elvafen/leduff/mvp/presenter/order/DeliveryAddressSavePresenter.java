package fr.elvafen.leduff.mvp.presenter.order;

import android.util.Log;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.DeliveryAddressSaveView;
import fr.elvafen.leduff.utils.Collections;

import java.util.List;

import retrofit2.Call;

/**
 * This presenter saves a new address
 * for the current user
 */
public class DeliveryAddressSavePresenter implements Presenter<DeliveryAddressSaveView>{

    /**
     * This attributes is the tag used by android
     * in order to log
     */
    private static final String TAG = DeliveryAddressSavePresenter.class.getSimpleName();
    /**
     * This attribute allows to communicate
     * with the backend
     */
    private BackendFactory backendFactory;
    /**
     * This attribute is used to get data
     * from backend
     */
    private List<CustomerAddress> myAddresses;
    /**
     * This attribute allows to hold
     * the eligibility of address
     */
    private Eligibility eligibility;
    /**
     * This attribute allows to call
     * the view
     */
    private DeliveryAddressSaveView view;
    /**
     * This attribute allows to hold the
     * http call
     */
    private Call call;

    /**
     * This constructor is for internal uses
     * @param backendFactory the communication with backend
     */
    public DeliveryAddressSavePresenter(BackendFactory backendFactory){
        this.backendFactory = backendFactory;
    }

    /**
     * This method allows to set the eligibility
     * @param eligibility the eligibility
     */
    public void setEligibility(final Eligibility eligibility){
        this.eligibility = eligibility;
    }

    /**
     * This method allows to get the eligibility
     * @return the eligibility
     */
    public Eligibility getEligibility(){
        return this.eligibility;
    }

    /**
     * This method allows to load all addresses
     * of the current user
     */
    public void myAddresses(){
        // load of current addresses
        call = backendFactory.getClient().getMyAddresses(new ServiceClient.myAddresses() {
            @Override
            public void get(CustomerAddresses customerAddresses) {
                // A null response leaves myAddresses as it was (null on the first load).
                // controlOfNewAddress then skips the duplicate check.
                if(customerAddresses != null){
                    myAddresses = customerAddresses.getAddresses();
                }
            }

            @Override
            public void error(BackendError e) {
                Log.d(TAG,e.code());
            }
        });

    }

    /**
     * This method allows to control if an address exists
     */
    public void controlOfNewAddress(final String label){
        // The view must be attached and setEligibility must have been called first, because
        // neither is null-checked here. The UI stays locked until one of the paths below unlocks
        // it.
        view.lockUI();
        // If the addresses are not loaded yet or the list is empty, any label is accepted.
        if(!Collections.isEmpty(myAddresses)){
            for(CustomerAddress address : myAddresses){
                // Labels are compared ignoring case, so "Maison" clashes with "maison". Every
                // stored label must be non-null.
                if(address.getLabel().toLowerCase().equals(label.toLowerCase())){
                    // error
                    view.unlockUI();
                    view.controlKo();
                    return ;
                }
            }
        }
        // No identical labels
        CustomerAddress address = new CustomerAddress();
        address.setLabel(label);
        address.setBillingAddress(false);
        address.setDefautAddress(false);
        address.setPostalAddress(eligibility.getAddressSearch());
        // This overwrites call, so a pending myAddresses load can no longer be cancelled on
        // detach.
        call = backendFactory.getClient().createAddress(address, new ServiceClient.createAddress() {
            @Override
            public void created() {
                // The label is written to the eligibility only if the view is still attached when
                // creation succeeds.
                if(view != null){
                    // set title
                    eligibility.setAddressName(label);
                    // set success of created address
                    view.unlockUI();
                    view.onCreateAddressSuccess();
                }
            }

            @Override
            public void error(BackendError e) {
                if(view != null){
                    view.unlockUI();
                    view.onCreateAddressError();
                }
            }
        });
    }

    @Override
    public void onAttachView(View view) {
        this.view = (DeliveryAddressSaveView)view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared before cancelling, so late callbacks skip the UI.
        this.view = null;
        if(call != null){
            call.cancel();
        }
    }
}
