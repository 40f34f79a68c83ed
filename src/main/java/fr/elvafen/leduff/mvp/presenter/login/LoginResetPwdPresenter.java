/*
 * Asks the backend to reset the password for an email address and reports the outcome to the
 * attached LoginResetPwdView, showing progress while the request is pending. Both callbacks update
 * the view only when one is attached, since the reply can arrive after onDettachView has cleared
 * it and cancelled the stored Call.
 */
package fr.elvafen.leduff.mvp.presenter.login;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.login.LoginResetPwdView;
import fr.elvafen.leduff.ui.SessionManager;

import retrofit2.Call;

public class LoginResetPwdPresenter implements Presenter<LoginResetPwdView> {

    private static final String TAG = LoginResetPwdPresenter.class.getSimpleName();

    private SessionManager mSessionManager;
    private BackendFactory mBackendFactory;
    private LoginResetPwdView mView;
    private Call mCall;

    public LoginResetPwdPresenter(SessionManager sessionManager, BackendFactory backendFactory) {

        this.mSessionManager = sessionManager;
        this.mBackendFactory = backendFactory;
    }

    public void reset(String email) {
        if (mView != null) {
            mView.showProgress();
        }
        // Each call to reset overwrites mCall, so only the latest request is cancelled on detach.
        mCall = mBackendFactory.getClient().resetPassword(email, new ServiceClient.password() {
            @Override
            public void reset() {
                if (mView != null) {
                    mView.hideProgress();
                    mView.onResetPassword();
                }
            }

            @Override
            public void error(BackendError backendError) {
                // On failure the view receives the backend code, and onResetPassword is not
                // called.
                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(backendError.code(), backendError.code());
                }
            }
        });
    }

    @Override
    public void onAttachView(View view) {
        this.mView = (LoginResetPwdView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.mView = null;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
