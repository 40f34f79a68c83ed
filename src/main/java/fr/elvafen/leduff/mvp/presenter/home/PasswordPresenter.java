/*
 * Sends a password change to the backend and reports the outcome to an attached PasswordView:
 * success hides progress and calls onPasswordUpdated, failure hides progress and shows the backend
 * reason, or its code when the reason is null. The three password fields with their same-named
 * getter and setter overloads only hold values for callers; password() does not read them and
 * takes its values as arguments.
 */
package fr.elvafen.leduff.mvp.presenter.home;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.profile.PasswordView;

import retrofit2.Call;

public class PasswordPresenter implements Presenter<PasswordView> {

    private PasswordView mView;

    private BackendFactory mBackendFactory;

    /**
     * Held so onDettachView can cancel a pending update.
     */
    private Call call;

    private String oldPassword;
    private String confirmPassword;
    private String newPassword;

    public String old() {
        return oldPassword;
    }
    public String neww() {
        return newPassword;
    }
    public String confirm() {
        return confirmPassword;
    }

    public void old(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void confirm(String confirm) {
        this.confirmPassword = confirm;
    }

    public void neww(String newPassword) {
        this.newPassword = newPassword;
    }

    public PasswordPresenter(BackendFactory backendfactory) {
        mBackendFactory = backendfactory;
    }

    /**
     * The presenter never shows progress itself; both callbacks only hide it.
     */
    public void password(final String updatedPassword, final String currentPassword) {

        // The client receives (currentPassword, updatedPassword), the reverse of this method's
        // parameter order.
        call = mBackendFactory.getClient().password(currentPassword, updatedPassword, new ServiceClient.UpdatePassword(){
            @Override
            public void success() {
                if(mView != null){
                    mView.hideProgress();
                    mView.onPasswordUpdated();
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    mView.hideProgress();
                    // Falls back to the error code when the backend gives no reason text.
                    String reason = error.reason() != null ? error.reason() : error.code();
                    mView.showError(reason);
                }
            }
        });
    }

    @Override
    public void onAttachView(View v) {
        mView = (PasswordView) v;
    }

    @Override
    public void onDettachView(View v) {
        // With mView null, a late success or error callback does nothing.
        mView = null;
        if (call != null) {
            call.cancel();
        }
    }
}
