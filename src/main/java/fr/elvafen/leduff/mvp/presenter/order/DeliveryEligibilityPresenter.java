package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.model.LDPlace;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.DeliveryEligibilityView;

import retrofit2.Call;

/**
 * This presenter checks if the place
 * is eligible to the delivery service
 */
public class DeliveryEligibilityPresenter implements Presenter<DeliveryEligibilityView>{

    /**
     * This attribute is used by android in order
     * to log
     */
    private static final String TAG = DeliveryEligibilityPresenter.class.getSimpleName();
    /**
     * This attribute allows to connect as
     * client to backend
     */
    private BackendFactory backendFactory;
    /**
     * This attribute is the view of the presenter
     */
    private DeliveryEligibilityView view;
    /**
     * This attribute allows to cancel
     * service when needed
     */
    private Call call;

    /**
     * This constructor is for internal uses
     * @param backendFactory the communication with backend
     */
    public DeliveryEligibilityPresenter(BackendFactory backendFactory){
        this.backendFactory = backendFactory;
    }

    @Override
    public void onAttachView(View view) {
        this.view = (DeliveryEligibilityView)view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared before cancelling, so late callbacks skip the UI.
        this.view = null;
        if(this.call != null){
            this.call.cancel();
        }
    }

    /**
     * This method allows to check the
     * eligibility method
     * @param place the place determined with Google services
     */
    public void controlOfDeliveryByGoogle(final LDPlace place){
        // The view must be attached. The street line is built as street_number + " " + route, so
        // "12" and "rue Haute" give "12 rue Haute". A null part is rendered as "null".
        view.showProgress();
        this.call = backendFactory.getBasket().deliveryVerify(place.postal_code, place.locality, place.street_number + " " +place.route, new ServiceBasket.delivery() {
            @Override
            public void get(Eligibility eligibility) {
                if(view != null){
                    view.hideProgress();
                    // The searched address is set before branching, so both available and
                    // unavailable views receive it.
                    eligibility.setAddressSearch(place.getAddressString());
                    if(eligibility.isEligible()){
                        view.addressAvailable(eligibility);
                    }else{
                        view.addressUnavailable(eligibility);
                    }
                }
            }

            @Override
            public void error(BackendError e) {
                // On error only the progress indicator is hidden. The view gets neither the
                // available nor the unavailable outcome.
                if(view != null){
                    view.hideProgress();
                    // TODO : display error
                }
            }
        });
    }

    /**
     * This method allows to check the
     * eligibility of on address of the current user
     * @param address the address to load
     */
    public void controlOfDeliveryMyAddresses(final CustomerAddress address){
        // The view must be attached. Eligibility here is checked from the saved address id, not
        // from a place.
        view.showProgress();
        this.call = backendFactory.getBasket().createCartLAD(address.getId(), new ServiceBasket.delivery() {
            @Override
            public void get(Eligibility eligibility) {
                if(view != null){
                    view.hideProgress();
                    // The id ties this eligibility to a saved address.
                    // DeliveryAvailablePresenter.continu offers to save the address only when the
                    // id is empty.
                    eligibility.setAddressId(address.getId());
                    eligibility.setAddressName(address.getLabel());
                    eligibility.setAddressSearch(address.getPostalAddress());
                    if(eligibility.isEligible()){
                        view.addressAvailable(eligibility);
                    }else{
                        view.addressUnavailable(eligibility);
                    }
                }
            }

            @Override
            public void error(BackendError e) {
                if(view != null){
                    view.hideProgress();
                    // TODO : display error
                }
            }
        });
    }


}
