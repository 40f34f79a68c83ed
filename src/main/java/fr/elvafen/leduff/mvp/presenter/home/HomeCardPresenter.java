/*
 * Shows the customer's loyalty card. loadProfile fetches the customer from the backend and
 * displays the balance, its unit, and the card number with a QR code drawn from it. When the
 * backend answers with no customer or fails, loadProfileOnLocal reads the stored CustomerEntity
 * for the given id from the local database on a new thread and shows the same data on the main
 * thread. Brioche Dorée builds show points and other targets show the pool in euros, and a
 * physical card number wins over a virtual one. Detaching nulls the view and cancels the pending
 * remote call, and every update checks for a view first.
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
import fr.elvafen.leduff.mvp.view.home.HomeCardView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.QrCodes;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;

public class HomeCardPresenter implements Presenter<HomeCardView> {

    private static final String TAG = "HomeCardPresenter";
    private HomeCardView mView;
    private SessionManager mSessionManager;
    private Context mContext;
    private BackendFactory mBackendFactory;
    /**
     * Holds the remote customer call so onDettachView can cancel it.
     */
    private Call mCall;
    private LeDuffDatabase mDatabse;


    public HomeCardPresenter(Context context, LeDuffDatabase database, SessionManager sessionManager, BackendFactory factory) {

        this.mContext = context;
        this.mDatabse = database;
        this.mBackendFactory = factory;
        this.mSessionManager = sessionManager;
    }


    /**
     * customerId is used only by the local fallback; the remote call takes no id.
     */
    public void loadProfile(final String customerId) {

        // The indicator is hidden by whichever callback finishes: the remote success, or the local
        // query on both success and error.
        if (mView != null) mView.showLoading();

        mCall = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
            @Override
            public void get(Customer customer) {

                if (mView != null) {
                    mView.hideLoading();
                }

                if (customer != null) {

                    // The unit is set before the amount: Brioche Dorée shows getNbPoint with
                    // "PTS", and other targets show getPool with the euro sign.
                    if (Target.isBriocheDoree()) {

                        if (mView != null)
                            mView.showDevise("PTS");
                        if (mView != null)
                            mView.showCredits(String.valueOf(customer.getNbPoint()));

                    } else {

                        if (mView != null)
                            mView.showDevise("€");
                        if (mView != null)
                            mView.showCredits(String.valueOf(customer.getPool()));
                    }

                    final String physicalCardNumber = customer.getPhysicalCardNumber();
                    final String virtualCardNumber = customer.getVirtualCardNumber();

                    // The physical number takes priority. The virtual number is used only when the
                    // physical one is null or empty, and with neither number the card area is left
                    // untouched.
                    if (!Strings.isNullOrEmpty(physicalCardNumber) && mView != null) {

                        if (mView != null)
                            mView.showNumberCard(physicalCardNumber);
                        if (mView != null)
                            mView.showQrcode(QrCodes.convertStringToQrcodeBitmap(mContext, physicalCardNumber));

                    } else if (!Strings.isNullOrEmpty(virtualCardNumber) && mView != null) {

                        if (mView != null)
                            mView.showNumberCard(virtualCardNumber);
                        if (mView != null)
                            mView.showQrcode(QrCodes.convertStringToQrcodeBitmap(mContext, virtualCardNumber));
                    }
                } else {
                    // A successful call with a null customer is treated like a failure and falls
                    // back to the local copy.
                    loadProfileOnLocal(customerId);
                }
            }

            @Override
            public void error(BackendError error) {
                // Any error, network or not, falls back to the local copy without showing an
                // error, so hideLoading is left to the local query.
                loadProfileOnLocal(customerId);
            }
        });
    }

    /**
     * Load information customer on local data base
     */
    public void loadProfileOnLocal(String customerId) {

        // Runs the query on a new thread and delivers the result on the Android main thread, so
        // every view call in the observer happens on the UI thread.
        mDatabse.customerDao().getbyId(customerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(CustomerEntity model) {

                        if (mView != null) {
                            mView.hideLoading();
                        }

                        // Unlike the remote path, this path sets no unit through showDevise.
                        if (model != null) {

                            if (Target.isBriocheDoree()) {
                                if (mView != null)
                                    mView.showCredits(String.valueOf(model.getNbPoints()));
                            } else {
                                if (mView != null)
                                    mView.showCredits(String.valueOf(model.getPool()));
                            }

                            final String physicalCardNumber = model.getPhysicalCardNumber();
                            final String virtualCardNumber = model.getVirtualCardNumber();

                            if (!Strings.isNullOrEmpty(physicalCardNumber)) {
                                if (mView != null)
                                    mView.showNumberCard(physicalCardNumber);
                                if (mView != null)
                                    mView.showQrcode(QrCodes.convertStringToQrcodeBitmap(mContext, physicalCardNumber));

                            } else if (!Strings.isNullOrEmpty(virtualCardNumber)) {

                                if (mView != null)
                                    mView.showNumberCard(virtualCardNumber);
                                if (mView != null)
                                    mView.showQrcode(QrCodes.convertStringToQrcodeBitmap(mContext, virtualCardNumber));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed query only hides the loading indicator; nothing else is shown.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    /* ************************************************************************
     *
     *  MVP
     *
     ************************************************************************* */

    @Override
    public void onAttachView(View view) {
        mView = (HomeCardView) view;
    }

    @Override
    public void onDettachView(View view) {

        // Cleared before cancelling so the remote callbacks skip view updates; the database
        // observer relies on the same mView check.
        mView = null;

        if (mCall != null) {
            mCall.cancel();
        }
    }
}
