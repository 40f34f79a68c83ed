/*
 * Checks a physical loyalty card number by asking the backend for the stores that card was used
 * in, and moves the attached LoginCardNumberView through progress, success or a specific error.
 * The view is set by onAttachView and cleared by onDettachView, and every callback rechecks it
 * because the reply can arrive after detach. The pending Call is kept so that detach can cancel
 * it.
 */
package fr.elvafen.leduff.mvp.presenter.login;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.StoreSearch;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceLoyalty;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.login.LoginCardNumberView;
import fr.elvafen.leduff.utils.Strings;

import java.util.List;

import retrofit2.Call;

public class LoginCardNumberPresenter implements Presenter<LoginCardNumberView> {

    private static final String TAG = LoginCardNumberPresenter.class.getSimpleName();

    private BackendFactory mBackendFactory;
    private LoginCardNumberView mView;
    private Call mCall;

    public LoginCardNumberPresenter(BackendFactory backendFactory) {

        this.mBackendFactory = backendFactory;
    }

    /**
     * The returned store list is never read, so any successful reply counts as a valid card.
     */
    public void checkPhysicalCardNumber(String cardNumber) {
        if (mView != null) {
            mView.showProgress();
        }
        mCall = mBackendFactory.getLoyalty().getConsumedStores(cardNumber, new ServiceLoyalty() {
            @Override
            public void consumedStores(List<StoreSearch> models) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.physicalCardNumberIsChecked();
                }
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();

                    // Error reasons are lowercased and searched for fixed phrases, so a reason
                    // such as "Aucune carte trouvée" takes the first branch; a reason that matches
                    // neither phrase, or a null or empty one, falls back to the error code.
                    if (Strings.isNotNullOrEmpty(backendError.reason()) && backendError.reason().toLowerCase().indexOf("aucune carte trouvée") != -1) {
                        mView.showInvalidCardError();
                    }else if (Strings.isNotNullOrEmpty(backendError.reason()) && backendError.reason().toLowerCase().indexOf("numéro de carte invalide") != -1) {
                        mView.showCardAlreadyReachedError();
                    } else {
                        mView.showError(backendError.code());
                    }
                }
            }
        });
    }


    @Override
    public void onAttachView(View view) {
        this.mView = (LoginCardNumberView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.mView = null;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
