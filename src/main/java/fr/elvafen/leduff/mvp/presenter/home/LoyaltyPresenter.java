/*
 * Drives the loyalty screen of a LoyaltyView: loadProfile fetches the customer from the backend
 * and pushes points or pool, card info, a QR code, a VIP date and advantages to the view, and on a
 * network error falls back to loadProfileOnLocal, which reads the stored CustomerEntity for the
 * session UUID. The fetched customer and the chosen mCardNumber are kept as state that
 * getCardNumber and associateCardNumber read, so a load must have succeeded first. onAttachView
 * must run before a load for results to reach the screen, and every callback checks mView because
 * onDettachView clears it. Card delete and associate calls update the backend first, then write
 * the card number to the local database on mExecutor.
 */
package fr.elvafen.leduff.mvp.presenter.home;

import android.content.Context;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.db.customer.CustomerEntity;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.home.LoyaltyView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.QrCodes;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

import retrofit2.Call;

public class LoyaltyPresenter implements Presenter<LoyaltyView> {

    private static final String TAG = LoyaltyPresenter.class.getSimpleName();

    private LoyaltyView mView;

    private BackendFactory mBackendFactory;

    /**
     * Last customer returned by loadProfile or reloadProfile; it stays null until one of them
     * succeeds, and while null getCardNumber returns "".
     */
    public Customer customer;

    private SessionManager mSessionManager;

    /**
     * Only the most recent request is held here; each new call overwrites it, so onDettachView can
     * cancel only that one.
     */
    private Call mCall;

    private LeDuffDatabase mDatabase;

    private Executor mExecutor;

    private Context mContext;

    /**
     * Card number on screen, set by loadProfile through getCardNumber or by loadProfileOnLocal;
     * associateCardNumber does nothing while it is null or empty.
     */
    private String mCardNumber;

    public LoyaltyPresenter(Context context, BackendFactory backendFactory, LeDuffDatabase database, Executor executor, SessionManager sessionManager) {
        mBackendFactory = backendFactory;
        mSessionManager = sessionManager;
        mDatabase = database;
        mExecutor = executor;
        mContext = context;
    }

    /**
     * fetches the customer profile, falls back to the local copy on network errors
     */
    public void loadProfile() {

        if (mView != null) {
            mView.showProgress();
        }

        // Both callbacks hide the progress only when a view is still attached; on an error with no
        // view, the local fallback is skipped as well.
        mCall = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
            @Override
            public void get(Customer getCustomer) {
                if (getCustomer != null) {
                    customer = getCustomer;

                    if (Target.isBriocheDoree()) {
                        if (mView != null) {
                            mView.showPoints(customer.getNbPoint());
                        }
                    } else
                        // get the pool for delart customers
                        if (mView != null) {
                            // The pool is followed by a euro sign with no number formatting beyond
                            // what String.valueOf produces.
                            mView.showPool(String.valueOf(customer.getPool()) + "\u20ac");
                        }

                    // Recomputed on every successful fetch, so a card added or removed on the
                    // backend replaces the earlier value.
                    mCardNumber = getCardNumber();

                    // With neither a physical nor a virtual number, card info, QR code and VIP
                    // date are skipped, but points or pool and advantages still show.
                    if (!Strings.isNullOrEmpty(mCardNumber)) {
                        if (mView != null) {
                            mView.showInfoCard(mCardNumber);
                        }

                        if (mView != null) {
                            mView.showQrCode(QrCodes.convertStringToQrcodeBitmap(mContext, mCardNumber), mCardNumber);
                        }

                        // The VIP date is shown only on the BriocheDoree target and only when the
                        // card number begins with "31"; a number starting "31" passes, one
                        // starting "30" does not.
                        if (Target.isBriocheDoree() && mCardNumber.substring(0, 2).equals("31")) {
                            String vipDate = Dates.format_ddMMyyyy(customer.getStatusExpirationDate());
                            if (mView != null) {
                                mView.showVip(vipDate);
                            }
                        }
                    }

                    if (Collections.notEmpty(customer.getCustomizedAdvantages())) {
                        if (mView != null) {
                            mView.showAdvantages(customer.getCustomizedAdvantages());
                        }
                    }

                }

                // Runs even when the backend returns a null customer, so the spinner does not stay
                // up on an empty answer.
                if (mView != null) {
                    mView.hideProgress();
                }
            }

            @Override
            public void error(BackendError backendError) {

                if (mView != null) {
                    mView.hideProgress();

                    // Only NETWORKERROR switches to the stored copy; any other error shows its
                    // code and leaves the screen without data.
                    if (!backendError.error().equals(BackendError.Error.NETWORKERROR)) {
                        mView.showError(backendError.code());
                    } else {
                        loadProfileOnLocal();
                    }
                }

            }
        });
    }

    /**
     * Quiet refresh: no progress, no card, QR, VIP or advantage updates, only the customer field
     * and points or pool, and errors are dropped.
     */
    public void reloadProfile() {

        // When the session is not connected no request is made and the previous customer stays.
        if (mSessionManager.isConnected()) {
            mCall = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
                @Override
                public void get(Customer getCustomer) {
                    if (getCustomer != null) {
                        customer = getCustomer;

                        if (Target.isBriocheDoree()) {
                            if (mView != null) {
                                mView.showPoints(customer.getNbPoint());
                            }
                        } else
                            // get the pool for delart customers
                            if (mView != null) {
                                mView.showPool(String.valueOf(customer.getPool()) + "\u20ac");
                            }
                    }
                }

                @Override
                public void error(BackendError backendError) {

                }
            });
        }

    }

    /**
     * manage get, desactivate, associate, card
     */
    public void deletePhysicalCardNumber(String uid) {

        if (mView != null) {
            mView.showProgress();
        }

        // The uid parameter is not sent to the backend; it only selects the local row to update
        // after success.
        mCall = mBackendFactory.getClient().deletePhysicalCardNumber(new ServiceClient.card() {
            @Override
            public void desactivated() {

                // The local card number is cleared to "" on the executor, so the row may still
                // hold the old number when the view is told the card was deactivated.
                mExecutor.execute(() -> {
                    mDatabase.customerDao().updateCardNumber("", uid);
                });

                if (mView != null) {
                    mView.hideProgress();
                    mView.physicalCardDesactivated();
                }
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                    if (!backendError.error().equals(BackendError.Error.NETWORKERROR)) {
                        mView.showError(backendError.code());
                    }
                }
            }
        });
    }

    /**
     * This method shows no progress itself though both callbacks hide it, and its request is not
     * stored in mCall, so onDettachView does not cancel it.
     */
    public void associatePhysicalCardNumber(String cardNumber, String uid) {

        mBackendFactory.getClient().associatePhysicalCardNumber(cardNumber, new ServiceClient.associate() {
            @Override
            public void associated() {

                if (mView != null) {
                    mView.hideProgress();
                }

                // Stores the new physical number for the given uid off the calling thread; it runs
                // only after backend success, so a failed request leaves the local row unchanged.
                mExecutor.execute(() -> {
                    mDatabase.customerDao().updateCardNumber(cardNumber, uid);
                });

                if (mView != null) {
                    mView.physicalCardAssociated();
                }
            }

            @Override
            public void error(BackendError backendError) {

                if (mView != null) {
                    mView.hideProgress();

                    if (!backendError.error().equals(BackendError.Error.NETWORKERROR)) {
                        mView.showError(backendError.code());
                    }
                }

            }
        });
    }


    /**
     * Physical card wins over virtual: physical "" and virtual "123" gives "123"; both empty, or
     * no customer yet, gives "".
     */
    public String getCardNumber() {
        if (customer != null) {
            String physicalCardNumber = customer.getPhysicalCardNumber();
            String virtualCardnumber = customer.getVirtualCardNumber();

            if (!Strings.isNullOrEmpty(physicalCardNumber)) {
                return physicalCardNumber;
            } else if (!Strings.isNullOrEmpty(virtualCardnumber)) {
                return virtualCardnumber;
            }
        }
        return "";
    }

    public void loadProfileOnLocal() {
        // onSubscribe ignores the Disposable and onError is empty, so a failed local lookup leaves
        // the screen unchanged and the lookup cannot be cancelled on detach.
        SingleObserver<CustomerEntity> observer = new SingleObserver<CustomerEntity>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(CustomerEntity customerEntity) {

                // handler points for briocheDoree, pool for delart
                if (customerEntity != null && mView != null) {

                    // Same target split as loadProfile, but the values come from the stored
                    // entity.
                    if (Target.isBriocheDoree()) {
                        if (mView != null) {
                            mView.showPoints(customerEntity.getNbPoints());
                        }
                    } else
                        // get the pool for delart customers
                        if (mView != null) {
                            mView.showPool(customerEntity.getPool() + "\u20ac");
                        }

                    // get the card number (physical > virtual)

                    String physicalCardNumber = customerEntity.getPhysicalCardNumber();
                    String virtualCardNumber = customerEntity.getVirtualCardNumber();

                    // showQrCode for phsyical card number
                    if (!Strings.isNullOrEmpty(physicalCardNumber)) {
                        // Same physical-before-virtual order as getCardNumber; here
                        // showInfoCardOffline is used instead of showInfoCard, and no VIP date or
                        // advantages are shown.
                        mCardNumber = physicalCardNumber;
                        mView.showInfoCardOffline(mCardNumber);
                        mView.showQrCode(QrCodes.convertStringToQrcodeBitmap(mContext, mCardNumber), mCardNumber);

                        // showQrode for virtual card number
                    } else if (!Strings.isNullOrEmpty(virtualCardNumber)) {
                        mCardNumber = virtualCardNumber;
                        mView.showInfoCardOffline(mCardNumber);
                        mView.showQrCode(QrCodes.convertStringToQrcodeBitmap(mContext, mCardNumber), mCardNumber);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        // The query runs on a new thread and the result is delivered on the Android main thread,
        // where the view is touched.
        mDatabase.customerDao()
                .getbyId(mSessionManager.getUUID())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Chooses which association screen to open from the current card number, so it must follow a
     * load that set mCardNumber.
     */
    public void associateCardNumber() {

        if (Strings.isNullOrEmpty(mCardNumber)) {
            return;
        }

        // On BriocheDoree a number starting with "3" opens the physical-card screen; any other
        // number, and every number on other targets, opens the virtual one.
        if (Target.isBriocheDoree() && mCardNumber.substring(0, 1).equals("3")) {
            if (mView != null) {
                mView.showAssociatePhysicalCardNumber();
            }
        } else {
            if (mView != null) {
                mView.showAssociateVirtualCardNumber();
            }
        }
    }

    @Override
    public void onAttachView(View v) {
        mView = (LoyaltyView) v;
    }

    @Override
    public void onDettachView(View v) {
        // Clearing the view before cancelling makes any callback that still arrives skip its UI
        // updates.
        mView = null;

        if (mCall != null) {
            mCall.cancel();
        }
    }
}
