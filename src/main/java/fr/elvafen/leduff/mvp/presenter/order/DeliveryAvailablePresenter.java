package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.DeliveryAvailableView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Strings;

import retrofit2.Call;

/**
 * This presenter aims to control
 * if customer has an account
 */
public class DeliveryAvailablePresenter implements Presenter<DeliveryAvailableView> {

    /**
     * This attribute is the tag used
     * by android
     */
    private static String TAG = DeliveryAvailablePresenter.class.getSimpleName();
    /**
     * This attribute is the view to
     * call
     */
    private DeliveryAvailableView view;
    /**
     * This attribute allows to call
     * order service
     */
    private BackendFactory backendFactory;
    /**
     * This attribute allows to cancel
     * the http call
     */
    private Call call;
    /**
     * This attribute allows to manage
     * the customer session
     */
    private SessionManager sessionManager;
    /**
     * This attribute allows to hold the
     * eligibility
     */
    private Eligibility eligibility;

    /**
     * This constructor is for internal uses
     * @param backendFactory the backend communication
     * @param sessionManager the access to session
     */
    public DeliveryAvailablePresenter(final BackendFactory backendFactory, final SessionManager sessionManager){
        this.backendFactory = backendFactory;
        this.sessionManager = sessionManager;
    }

    @Override
    public void onAttachView(View view) {
        this.view = (DeliveryAvailableView)view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared before cancelling, so no callback reaches a detached view.
        this.view = null;
        if(this.call != null){
            this.call.cancel();
        }
    }

    // public methods

    /**
     * This method aims to set the current eligibility status
     * @param eligibility the eligibility loaded
     */
    public void setEligibility(final Eligibility eligibility){
        this.eligibility = eligibility;
    }

    /**
     * This method allows to control
     * the process and displays
     * the good view
     */
    public void continu(){

        // Requires setEligibility and an attached view, since neither is null-checked. The user is
        // asked to save the address only when the eligibility has no address id and the user is
        // connected. A guest, or an eligibility that already has an id, goes straight to order.
        if(Strings.isNullOrEmpty(this.eligibility.getAddressId()) && this.sessionManager.isConnected()){
            // only if user is connected
            this.view.askIfUserWouldSaveAddress();
        }
        else{
            // go to order along with address
            this.view.goToOrder();
        }
    }

}
