/*
 * Drives the first account-creation screen. present tells the view whether the DelArte target is
 * active, and checkEmail asks the backend whether an email is free before the user continues. The
 * view attached by onAttachView is rechecked in every callback, and the single pending Call is
 * cancelled on detach.
 */
package fr.elvafen.leduff.mvp.presenter.login;

import android.content.Context;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.login.LoginCreateView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Target;

import retrofit2.Call;

public class LoginCreatePresenter implements Presenter<LoginCreateView> {

    private static final String TAG = LoginCreatePresenter.class.getSimpleName();

    private Context mContext;
    private BackendFactory mBackendFactory;
    private SessionManager mSessionManager;

    private LoginCreateView mView;
    private Call mCall;

    public LoginCreatePresenter(Context context, SessionManager sessionManager, BackendFactory backendFactory) {

        this.mContext = context;
        this.mBackendFactory = backendFactory;
        this.mSessionManager = sessionManager;
    }

    /**
     * Call this after onAttachView; with no view attached, nothing happens.
     */
    public void present() {
        if (mView != null) {
            mView.display(Target.isDelArte());
        }
    }

    public void checkEmail(String email) {
        if (mView != null) {
            mView.showProgress();
        }
        mCall = mBackendFactory.getClient().checkEmail(email, new ServiceClient.ckechEmail() {
            @Override
            public void available() {
                if (mView != null) {
                    mView.hideProgress();
                    mView.emailIsChecked();
                }
            }

            // A taken email is reported with a localized message from the string resources rather
            // than with a backend code.
            @Override
            public void unavailable() {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(mContext.getString(R.string.login_create_email_error));
                }
            }

            // A backend failure only hides progress, so the user sees no message and
            // emailIsChecked is not called.
            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                }
            }
        });
    }

    @Override
    public void onAttachView(View view) {
        this.mView = (LoginCreateView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.mView = null;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
