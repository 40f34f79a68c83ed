/*
 * Finishes account creation. It logs the new customer in through OAuth, then loads the customer to
 * show points, card number and QR code, and caches the customer in the local database. create
 * stores the access and refresh tokens in the SessionManager before telling the view, so
 * getPoints, which calls the customer endpoint, is expected to follow a successful create.
 * loadCustomer fetches the same customer silently into the public customer field. The two customer
 * requests share one Call field, so detaching cancels only the later of them, plus the login call.
 */
package fr.elvafen.leduff.mvp.presenter.login;

import android.content.Context;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.db.customer.CustomerEntity;
import fr.elvafen.leduff.mvp.model.Auth;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceOauth;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.login.LoginCreatePointView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.QrCodes;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.concurrent.Executor;

import retrofit2.Call;

public class LoginCreatePointPresenter implements Presenter<LoginCreatePointView> {

    private static final String TAG = LoginCreatePointPresenter.class.getSimpleName();

    private Context mContext;
    private Executor mExecutor;
    private LeDuffDatabase mDatabase;
    private BackendFactory mBackendFactory;
    private SessionManager mSessionManager;

    private LoginCreatePointView mView;
    private Call mCallOauth;
    private Call mCallClient;
    /**
     * Set only by loadCustomer on a non-null reply; it stays null until then, or if that request
     * fails.
     */
    public Customer customer;

    public LoginCreatePointPresenter(Context context, Executor executor, LeDuffDatabase database, SessionManager sessionManager, BackendFactory backendFactory) {

        this.mContext = context;
        this.mExecutor = executor;
        this.mDatabase = database;
        this.mBackendFactory = backendFactory;
        this.mSessionManager = sessionManager;
    }

    /**
     * Logs in with the id and password carried by the UpdateCustomer; a null Auth hides progress
     * but neither stores tokens nor calls created.
     */
    public void create(UpdateCustomer customer) {
        if (mView != null) {
            mView.showProgress();
        }
        mCallOauth = mBackendFactory.getOauth().login(customer.getId(), customer.getPassword(), new ServiceOauth.AccessToken() {
            @Override
            public void get(Auth auth) {
                if (mView != null) {
                    mView.hideProgress();
                }
                if (auth != null) {
                    // Tokens are saved and the session is marked as logged in before the view is
                    // told, so the session is complete when created runs.
                    mSessionManager.setToken(auth.getAccessToken());
                    mSessionManager.setRefresh(auth.getRefreshToken());
                    mSessionManager.loginUser();

                    if (mView != null) {
                        mView.created();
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

    public void getPoints() {
        if (mView != null) {
            mView.showProgress();
        }
        mCallClient = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
            @Override
            public void get(Customer customer) {
                if (mView != null) {
                    mView.hideProgress();
                }
                if (customer != null) {
                    mSessionManager.setUUID(customer.getEmail());

                    // Target.isDelArte picks which of the two point layouts the view renders for
                    // the same customer.
                    if (Target.isDelArte()) {
                        if (mView != null) {
                            mView.showPointsDA(customer);
                        }
                    } else {
                        if (mView != null) {
                            mView.showPointsBD(customer);
                        }
                    }

                    // The physical card wins when both numbers are set, and only that number is
                    // shown and encoded as a QR code; when both are null or empty, neither a card
                    // number nor a QR code is shown.
                    String physicalCardNumber = customer.getPhysicalCardNumber();
                    String virtualCardNumber = customer.getVirtualCardNumber();
                    if (!Strings.isNullOrEmpty(physicalCardNumber)) {
                        if (mView != null) {
                            mView.showCardNumber(physicalCardNumber);
                        }
                        if (mView != null) {
                            mView.showQrcode(QrCodes.convertStringToQrcodeBitmap(mContext, physicalCardNumber));
                        }
                    } else if (!Strings.isNullOrEmpty(virtualCardNumber)) {
                        if (mView != null) {
                            mView.showCardNumber(virtualCardNumber);
                        }
                        if (mView != null) {
                            mView.showQrcode(QrCodes.convertStringToQrcodeBitmap(mContext, virtualCardNumber));
                        }
                    }



                    // The database insert runs on the executor and does not depend on the view, so
                    // the customer is cached even if the view was detached; the email is passed
                    // both as the first argument and as a later argument of CustomerEntity.
                    mExecutor.execute(() -> {
                        CustomerEntity entity = new CustomerEntity(customer.getEmail(), customer.getName(), customer.getFirstName(),
                                customer.getLastName(), customer.getNbPoint(), customer.getPool(), customer.getTitleCode(), customer.getTitle(),
                                customer.getEmail(), customer.getVirtualCardNumber(), customer.getPhysicalCardNumber());
                        mDatabase.customerDao().insert(entity);
                    });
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

    public void loadCustomer () {

        // Failures are ignored, leaving customer unchanged, and this request shows no progress.
        mCallClient = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
            @Override
            public void get(Customer customer) {
                if (customer != null) {
                    LoginCreatePointPresenter.this.customer = customer;
                }
            }

            @Override
            public void error(BackendError backendError) {
            }
        });
    }


    @Override
    public void onAttachView(View view) {
        this.mView = (LoginCreatePointView) view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared before the calls are cancelled, so any callback that still runs
        // finds no view to update.
        this.mView = null;
        if (mCallOauth != null) {
            mCallOauth.cancel();
        }
        if (mCallClient != null) {
            mCallClient.cancel();
        }
    }
}
