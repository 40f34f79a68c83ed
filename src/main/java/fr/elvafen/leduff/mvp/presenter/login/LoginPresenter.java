/*
 * Signs a user in with email and password through OAuth and, when that fails, asks the backend
 * why. It then loads the customer profile to record the session and cache it locally. A successful
 * authentification saves the tokens and calls view.auth. connection is a separate step that
 * fetches the customer, sets the session UUID to the email, stores a CustomerEntity on the
 * executor and calls connected. The account-status request reuses the login Call field, so detach
 * cancels whichever of the two started last, and cancels the customer request separately.
 */
package fr.elvafen.leduff.mvp.presenter.login;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.db.customer.CustomerEntity;
import fr.elvafen.leduff.mvp.model.Auth;
import fr.elvafen.leduff.mvp.model.BackendResponse;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.StatusBody;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceOauth;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.login.LoginView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Strings;

import java.util.concurrent.Executor;

import retrofit2.Call;

public class LoginPresenter implements Presenter<LoginView> {

    private static final String TAG = LoginPresenter.class.getSimpleName();

    private Executor mExecutor;
    private LeDuffDatabase mDatabase;
    private BackendFactory mBackendFactory;
    private SessionManager mSessionManager;
    private LoginView mView;
    private Call mCallOauth;
    private Call mCallCon;

    public LoginPresenter(Executor executor, LeDuffDatabase database, SessionManager sessionManager, BackendFactory backendFactory) {

        this.mExecutor = executor;
        this.mDatabase = database;
        this.mBackendFactory = backendFactory;
        this.mSessionManager = sessionManager;
    }

    /**
     * On success, progress is not hidden here; connection, which ends by hiding it, can follow.
     */
    public void authentification(String email, String password) {
        if (mView != null) {
            mView.showProgress();
        }
        mCallOauth = mBackendFactory.getOauth().login(email, password, new ServiceOauth.AccessToken() {
            @Override
            public void get(Auth auth) {

                if (auth != null) {
                    mSessionManager.setToken(auth.getAccessToken());
                    mSessionManager.setRefresh(auth.getRefreshToken());
                    mSessionManager.loginUser();

                    if (mView != null)
                        mView.auth();

                } else {
                    if (mView != null)
                        mView.hideProgress();
                }
            }

            // Any login failure, whatever its code, leads to a status lookup for the same email
            // instead of an immediate error.
            @Override
            public void error(BackendError backendError) {
                checkAccountStatus(email);
            }
        });
    }

    public void checkAccountStatus(String email) {
        if (mView != null) {
            mView.showProgress();
        }
        StatusBody statusBody = new StatusBody(email);
        // Storing this call in mCallOauth replaces the finished login call, so detach can still
        // cancel the lookup.
        mCallOauth = mBackendFactory.getClient().accountStatus(statusBody, new ServiceClient.status() {
            @Override
            public void get(BackendResponse backendResponse) {
                if (mView != null) {
                    mView.hideProgress();
                    // Only the exact reason "login_disabled" shows the backend message as an
                    // account-status notice; any other reason, including a null or empty one, goes
                    // to showError, and a null response passes null.
                    if (backendResponse != null && Strings.isNotNullOrEmpty(backendResponse.getReason()) && backendResponse.getReason().equals("login_disabled")) {
                        mView.showAccountStatus(backendResponse.getMessage());
                    } else {
                        mView.showError(backendResponse != null ? backendResponse.getReason() : null);
                    }
                }
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(backendError.code());
                }
            }
        });
    }

    /**
     * Shows no progress itself but hides it in both callbacks, ending the indicator left visible
     * by a successful authentification.
     */
    public void connection() {
        mCallCon = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
            @Override
            public void get(Customer customer) {
                if (customer != null) {
                    mSessionManager.setUUID(customer.getEmail());

                    mExecutor.execute(() -> {
                        CustomerEntity entity = new CustomerEntity(customer.getEmail(), customer.getName(), customer.getFirstName(),
                                customer.getLastName(), customer.getNbPoint(), customer.getPool(), customer.getTitleCode(), customer.getTitle(),
                                customer.getEmail(), customer.getVirtualCardNumber(), customer.getPhysicalCardNumber());
                        mDatabase.customerDao().insert(entity);
                    });

                    if (mView != null) {
                        mView.connected();
                    }
                }
                // Progress is hidden even for a null customer; in that case neither the session
                // UUID nor the database is touched, and connected is not called.
                if (mView != null) {
                    mView.hideProgress();
                }
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(backendError.code());
                }
            }
        });
    }

    @Override
    public void onAttachView(View view) {
        this.mView = (LoginView) view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared first, so any callback that still runs finds no view.
        this.mView = null;
        if (mCallOauth != null) {
            mCallOauth.cancel();
        }
        if (mCallCon != null) {
            mCallCon.cancel();
        }
    }
}
