package fr.elvafen.leduff.mvp.presenter.loyalty;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.loyalty.LoyaltyReceiptView;

import retrofit2.Call;

/**
 * This class is a presenter
 * for loyalty receipt
 */
public class LoyaltyReceiptPresenter implements Presenter<LoyaltyReceiptView>{

    /**
     * This attributes is the TAG used by Android
     * in order to log
     */
    private final static String TAG = LoyaltyReceiptPresenter.class.getSimpleName();

    /**
     * This attributes allows to communicate
     * with the backend
     */
    private BackendFactory mBackendFactory;
    /**
     * This attribute is the view who will receive
     * the data loaded during this service call
     */
    private LoyaltyReceiptView mView;
    /**
     * This attribute allows to cancel the http
     * call if activity change
     */
    private Call mCall;

    /**
     * This constructor is for internal uses
     * @param backendFactory the source for access to backend
     */
    public LoyaltyReceiptPresenter(BackendFactory backendFactory){
        mBackendFactory = backendFactory;
    }

    /**
     * Progress is shown only while a view is attached. The call is kept so that detaching cancels
     * it. Both callbacks check mView again, because the view may be detached before the response
     * arrives.
     */
    public void forgottenCard(String card){
        if(mView != null){
            mView.showProgress();
        }
        mCall = mBackendFactory.getClient().forgottenCard(card, new ServiceClient.forgottenCard(){

            @Override
            public void success() {
                if(mView != null){
                    mView.hideProgress();
                }
                if(mView != null){
                    mView.receipted();
                }
            }

            @Override
            public void error(BackendError e) {
                if(mView != null){
                    mView.hideProgress();
                }
                if(mView != null){
                    // Only the backend error code reaches the view; the rest of the error is
                    // dropped.
                    mView.showError(e.code());
                }
            }
        });
    }

    @Override
    public void onAttachView(View view) {
        mView = (LoyaltyReceiptView)view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared before cancelling, so a callback that still runs finds no view to
        // update.
        mView = null;
        if(mCall != null){
            mCall.cancel();
        }
    }
}
