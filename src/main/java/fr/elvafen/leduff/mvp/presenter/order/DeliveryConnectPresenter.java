package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.DeliveryConnectView;
import fr.elvafen.leduff.utils.Collections;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * This presenter allows to display
 * all addresses of the current user
 */
public class DeliveryConnectPresenter implements Presenter<DeliveryConnectView>{

    /**
     * This attributes is the Android TAG
     * used in order to log
     */
    private static final String TAG = DeliveryConnectPresenter.class.getSimpleName();
    /**
     * This attribute allows to call
     * the backend
     */
    private BackendFactory backendFactory;
    /**
     * This attribute is the view
     * needed to be called
     */
    private DeliveryConnectView view;
    /**
     * This attribute allows to cancel
     * the http request
     */
    private Call call;
    /**
     * This attribute may contains the
     * address selected by default
     */
    private CustomerAddress addressByDefault;

    /**
     * This constructor is for internal uses
     * @param backendFactory the backend factory
     */
    public DeliveryConnectPresenter(BackendFactory backendFactory){
        this.backendFactory = backendFactory;
    }

    @Override
    public void onAttachView(View view) {
        this.view = (DeliveryConnectView)view;
    }

    @Override
    public void onDettachView(View view) {
        this.view = null;
        if(call != null){
            call.cancel();
        }
    }

    // methods

    /**
     * This method allows to get
     * all addresses of the current user
     */
    public void myAddresses(){
        // get current address
        call = backendFactory.getClient().getMyAddresses(new ServiceClient.myAddresses() {
            @Override
            public void get(CustomerAddresses customerAddresses) {
                // The response and its address list must be non-null, because only the view is
                // checked.
                if(view != null){
                    List<CustomerAddress> otherAddresses = new ArrayList<>();
                    addressByDefault = null;
                    for(CustomerAddress address : customerAddresses.getAddresses()){
                        // If several addresses are flagged as default, the last one wins. Earlier
                        // defaults are in neither addressByDefault nor otherAddresses.
                        if(address.isDefautAddress()){
                            addressByDefault = address;
                        }else{
                            otherAddresses.add(address);
                        }
                    }
                    // display on screen
                    view.renderUI(addressByDefault, Collections.isEmpty(customerAddresses.getAddresses()), otherAddresses);
                }
            }

            // Errors are ignored, so the view keeps whatever it showed before.
            @Override
            public void error(BackendError e) {
            }
        });
    }

    /**
     * This method allows to get
     * the address by default
     * @return the address one
     */
    public CustomerAddress getAddressByDefault(){
        // Null until a load finds a default address.
        return this.addressByDefault;
    }
}
