package fr.elvafen.leduff.mvp.presenter.order;

import android.util.Log;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBasketDeliveryAlertView;

import retrofit2.Call;

/**
 * This presenter allows to load
 * the basket
 */
public class OrderBasketDeliveryAlertPresenter implements Presenter<OrderBasketDeliveryAlertView>{

    /**
     * This attributes is the tag used by android
     * in order to log
     */
    private final static String TAG = OrderBasketDeliveryAlertPresenter.class.getSimpleName();

    /**
     * This attributes allows to communicate
     * with the backend
     */
    private BackendFactory mBackendFactory;
    /**
     * This attribute is the view
     * for specific display
     */
    private OrderBasketDeliveryAlertView mView;
    /**
     * This attribute is used in
     * order to cancel the asynchronous
     * loading
     */
    private Call mCall;


    /**
     * This constructor is for internal uses
     * @param backendFactory the backend communication
     */
    public OrderBasketDeliveryAlertPresenter(BackendFactory backendFactory){
        this.mBackendFactory = backendFactory;
    }

    /**
     * This method allows to load the basket
     * @param cartId the id of the cart
     * @param storeId the id of the store
     * @param timeSlotBegin the beginning of the time slot
     * @param timeSlotEnd the end of the time slot
     */
    public void loadBasket(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd) {
        // The call is kept so detaching cancels the basket load.
        this.mCall = mBackendFactory.getBasket().get(cartId, storeId, timeSlotBegin, timeSlotEnd, true, new ServiceBasket.cart() {

            @Override
            public void get(Cart cart) {
                // Only a non-null cart with an attached view changes the alert. It is shown when
                // the cart reports its maximum dish weight reached, and hidden otherwise. A null
                // cart leaves the alert as it was.
                if(OrderBasketDeliveryAlertPresenter.this.mView != null){
                    if(cart != null){
                        if(cart.maxWeightDishReached()){
                            OrderBasketDeliveryAlertPresenter.this.mView.showMe();
                        }else{
                            OrderBasketDeliveryAlertPresenter.this.mView.hideMe();
                        }
                    }
                }
            }

            @Override
            public void timeSlotsExceeded() {
                // nothing to do with this view
            }

            @Override
            public void error(BackendError e) {
                // Errors are only logged, and the alert keeps its previous visibility.
                Log.e(TAG, e.code());
            }
        });
    }

    @Override
    public void onAttachView(View view) {
        this.mView = (OrderBasketDeliveryAlertView)view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared before cancelling, so late callbacks skip the UI.
        this.mView = null;
        if(mCall != null){
            mCall.cancel();
        }
    }
}
