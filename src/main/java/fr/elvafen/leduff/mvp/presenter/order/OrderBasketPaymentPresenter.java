/*
 * Drives the basket payment screen. It asks the backend to prepare the cart, keeps the supported
 * payment modes, total, customer and addresses it returns, then configures the payment SDK to
 * start a card payment, and finally confirms the order through validation. The view is attached in
 * onAttachView and set to null in onDettachView, which also cancels the tracked backend calls.
 * Callbacks that touch the view check mView first, because a response can arrive after detachment.
 * setCartBundle must follow attachment, and loadPayments and loadCustomer must have succeeded
 * before pay, since pay reads the cart, total, modes and customer they store.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.DPCardInfo;
import com.melrarex.dalenyssdk.DPCardType;
import com.melrarex.dalenyssdk.DPResult;
import com.melrarex.dalenyssdk.error.DPConfigurationError;
import com.melrarex.dalenyssdk.param.DPAmount;
import com.melrarex.dalenyssdk.param.DPUiConfig;
import com.melrarex.dalenyssdk.param.authorizationParams.DPAuthorizationParamsBankCard;
import com.melrarex.dalenyssdk.param.enums.ThreeDSecurePref;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.db.card.CardInfoEntity;
import fr.elvafen.leduff.mvp.model.AppPlaceOrderRequest;
import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.CartAnswer;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses;
import fr.elvafen.leduff.mvp.model.PaymentMode;
import fr.elvafen.leduff.mvp.model.PaymentType;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBasketPaymentView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import retrofit2.Call;

public class OrderBasketPaymentPresenter implements Presenter<OrderBasketPaymentView> {

    private OrderBasketPaymentView mView;
    /**
     * Supported modes from the last prepare response that listed any; pay looks up the chosen code
     * here and stops with an error while this is null or empty.
     */
    private List<PaymentMode> mPaymentModes;
    public CartBundle mCartBundle;
    /**
     * Decimal string of the cart total, for example "12.5"; pay turns it into minor units and
     * validation parses it as a double for the purchase event.
     */
    private String mTotalPrice;
    /**
     * Taken from the cart's TCPOS code during prepare and reported with the purchase once the
     * order is validated.
     */
    private String mTransactionId;
    private String mCurrency;
    /**
     * Each holds only the latest request of its kind, so onDettachView can cancel it; a newer
     * request of the same kind replaces the earlier reference.
     */
    private Call mCallStore, mCallBasket, mCallCustomer, mCallAddress;
    private List<CustomerAddress> mAddresses;
    private Customer mCustomer;
    public Cart cart;
    public LeDuffDatabase mDatabase;
    private Executor mExecutor;
    /**
     * Stays null unless the empty-basket branch of loadPayments sets INSITE or LOYALTY, or pay
     * receives a terminal code; once set, later pay calls reuse it.
     */
    public String paymentCode;
    private DPUiConfig mB2BillConfig;
    private DALENYSSDK.LogLevel mB2BillLogLevel;
    private BackendFactory mBackendFactory;
    private SessionManager mSessionManager;
    /**
     * These start as empty modes so the code checks in loadPayments see no code; prepare replaces
     * one when it lists a matching code, and nothing clears it on a later reload.
     */
    public PaymentMode isCb = new PaymentMode();
    public PaymentMode isAmex = new PaymentMode();
    public PaymentMode isAncv = new PaymentMode();
    public PaymentMode isPaypal = new PaymentMode();

    public OrderBasketPaymentPresenter(LeDuffDatabase database, BackendFactory backendFactory, DPUiConfig b2BillConfig, DALENYSSDK.LogLevel b2BillLogLevel, SessionManager sessionManager, Executor executor) {
        mDatabase = database;
        mExecutor = executor;
        mB2BillConfig = b2BillConfig;
        mB2BillLogLevel = b2BillLogLevel;
        mSessionManager = sessionManager;
        mBackendFactory = backendFactory;
    }

    /**
     * Needs an attached view, because a delivery-mode bundle immediately shows the delivery header
     * through mView without a null check.
     */
    public void setCartBundle(CartBundle cartBundle) {
        this.mCartBundle = cartBundle;

        if (mCartBundle.isDelArteDeliveryMode()) {
            mView.showDeliveryModeHeader(mCartBundle.getDeliveryDelay());
        }
    }

    public void storeAlias(String alias) {
        mSessionManager.setAlias(alias);
    }

    /**
     * The alias goes to the session at once, while the database write runs on the executor so it
     * stays off the calling thread.
     */
    public void storeCard(String cardNumber, String alias, Date cardExpiredAt, String holder, String cardType) {
        mSessionManager.setAlias(alias);
        mExecutor.execute(
                () -> {
                    CardInfoEntity card = new CardInfoEntity(cardNumber, alias, cardExpiredAt, holder, cardType);
                    // Cards are deduplicated by alias, so a second card with an existing alias is
                    // dropped rather than inserted.
                    if (mDatabase.cardInfoDao().findByalias(card.alias) == null) {
                        mDatabase.cardInfoDao().insert(card);
                    }
                }
        );
    }

    public void loadCustomer() {
        // Only a non-null customer replaces mCustomer, so an empty response keeps any earlier
        // value; pay needs this set before it can build card parameters.
        mCallCustomer = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
            @Override
            public void get(Customer customer) {
                if (customer != null) {
                    mCustomer = customer;
                }
            }

            @Override
            public void error(final BackendError error) {
                if (mView != null) {
                    mView.showError(error.code());
                }
            }
        });
    }

    public void loadStore() {

        // Reads the store id from mCartBundle, so setCartBundle must run first.
        mCallStore = mBackendFactory.getStore().getStoreDetail(mCartBundle.getStoreId(), new ServiceStore.storeDetail() {
            @Override
            public void get(final StoreDetail store) {
                if (store != null) {
                    if (mView != null) {
                        // One build target shows just the store name plus its address when
                        // present, while the other passes the whole store to the click-and-collect
                        // shipping section.
                        if (Target.isBriocheDoree()) {
                            mView.showStoreInfo(store.getName());
                        } else {
                            mView.showShippingAddessCc(store);
                        }

                        if (Target.isBriocheDoree() && store.getAddress() != null) {
                            mView.showStoreAddress(store.getAddress());
                        }
                    }
                }
            }

            @Override
            public void error(final BackendError error) {
                if (mView != null) {
                    mView.showError(error.code());
                }
            }
        });
    }

    public void loadPayments() {
        // Calls the view without a null check, so a view must be attached; the progress shown here
        // is hidden in every callback branch that still has a view.
        mView.showProgress();

        mCallBasket = mBackendFactory.getBasket().prepare(mCartBundle.getCartId(), mCartBundle.getStoreId(),
                mCartBundle.getTimeSlotBegin(), mCartBundle.getTimeSlotEnd(), new ServiceBasket.checkout() {
                    @Override
                    public void prepare(final CartAnswer cartAnswer) {
                        // A missing cart, or a view detached in the meantime, skips all state
                        // updates and falls through to the progress reset below.
                        if (cartAnswer != null && cartAnswer.getCart() != null && mView != null) {
                            cart = cartAnswer.getCart();
                            // Runs before the price checks so the address sections and the address
                            // request start whatever the total turns out to be.
                            shippingAndBillingAddresses();
                            mView.showBasketInfo(cartAnswer.getCart().getShortCodeTcpos());

                            mTransactionId = cart.getCodeTcpos();
                            if (cart.getTotalPrice() != null) {
                                mCurrency = cart.getTotalPrice().getCurrency();
                                mTotalPrice = cart.getTotalPrice().getValue();
                            }

                            // A present, non-empty total means a payable basket; otherwise the
                            // basket is treated as empty and paid in-store or by loyalty without
                            // the card flow.
                            if (cartAnswer.getCart().getTotalPrice() != null && !cartAnswer.getCart().getTotalPrice().isEmpty()) {
                                mView.showTotalPrice(cartAnswer.getCart().getTotalPrice().toString());

                                if (Collections.notEmpty(cartAnswer.getSupportedPayment())) {
                                    mPaymentModes = cartAnswer.getSupportedPayment();

                                    // Each recognised code is copied into its matching field, and
                                    // on one build target an in-store code only enables the
                                    // in-site option in the view.
                                    for (PaymentMode item : cartAnswer.getSupportedPayment()) {
                                        if (item.getCode().equals(PaymentType.CREDIT_CARD.code())) {
                                            isCb = new PaymentMode(item.getCode(), item.getName());
                                        } else if (item.getCode().equals(PaymentType.PAYPAL.code())) {
                                            isPaypal = new PaymentMode(item.getCode(), item.getName());
                                        } else if (item.getCode().equals(PaymentType.AMEX.code())) {
                                            isAmex = new PaymentMode(item.getCode(), item.getName());
                                        } else if (item.getCode().equals(PaymentType.ANCV.code())) {
                                            isAncv = new PaymentMode(item.getCode(), item.getName());
                                        } else if (item.getCode().equals(PaymentType.INSITE.code()) && Target.isBriocheDoree()) {
                                            mView.paymentInsiteAvailable();
                                        }
                                    }
                                    // The other payment section is enabled when at least one of
                                    // card, PayPal, Amex or ANCV was found, and the build target
                                    // picks which view method shows it.
                                    if (Strings.isNotNullOrEmpty(isCb.getCode())
                                            || Strings.isNotNullOrEmpty(isPaypal.getCode())
                                            || Strings.isNotNullOrEmpty(isAmex.getCode())
                                            || Strings.isNotNullOrEmpty(isAncv.getCode())) {
                                        if (Target.isBriocheDoree()) {
                                            mView.paymentOtherAvailable();
                                        } else {
                                            mView.paymentDelArteAvailable();
                                        }
                                    }
                                }
                            } else {
                                if (Target.isBriocheDoree()) {
                                    mView.bdBasketEmpty();
                                } else {
                                    mView.daBasketEmpty();
                                }
                                mView.showTotalPrice("0.0 €");
                                // INSITE is the default for an empty basket; if the supported list
                                // also contains the loyalty code, LOYALTY overrides it so pay
                                // validates the order directly.
                                paymentCode = "INSITE";
                                if (Collections.notEmpty(cartAnswer.getSupportedPayment())) {
                                    mPaymentModes = cartAnswer.getSupportedPayment();
                                    for (PaymentMode item : cartAnswer.getSupportedPayment()) {
                                        if(item.getCode().equals(PaymentType.LOYALTY.code()))
                                        {
                                            paymentCode ="LOYALTY";
                                        }
                                    }
                                }
                            }
                        }
                        if (mView != null) {
                            mView.hideProgress();
                            mView.unlockUI();
                        }
                    }

                    @Override
                    public void error(final BackendError error) {
                        if (mView != null) {
                            // The error dialog's callback resets the progress and closes the
                            // screen, so a failed prepare leaves the payment page.
                            mView.showError(error.code(), (dialogInterface, i) -> {
                                if (mView != null) {
                                    mView.hideProgress();
                                    mView.unlockUI();
                                    mView.close();
                                }
                            });
                        }
                    }

                    @Override
                    public void timeSlotsExceeded() {
                        if (mView != null) {
                            mView.hideProgress();
                            mView.unlockUI();
                            mView.timeSlotsExceeded();
                        }

                    }
                });
    }

    /**
     * Called only from the prepare callback after cart is set and the view is checked; the billing
     * section variant depends on whether the bundle uses delivery mode.
     */
    private void shippingAndBillingAddresses() {

        if (mCartBundle.isDelArteDeliveryMode()) {
            mView.showBillingAddressDal();
        } else {
            mView.showBillingAddressCc();
        }
        if (mCartBundle.isDelArteDeliveryMode() && cart.getDeliveryAddress() != null) {
            mView.showShippingAddessDal(cart.getDeliveryAddress());
            // The extra-details area is hidden only when both the detail address and the delivery
            // information are null or empty.
            if (Strings.isNullOrEmpty(cart.getDeliveryAddress().getDetailAddress())
                    && Strings.isNullOrEmpty(cart.getDeliveryAddress().getDeliveryInformation())) {
                mView.hideDeliveryAddressDetailInfos();
            }
        }
        if (cart.getBillingAddress() != null) {
            mView.showBillingCartAddress(cart.getBillingAddress());
        }

        // Refreshes mAddresses in the background; the result is dropped if the view was detached
        // before it arrived.
        mCallAddress = mBackendFactory.getClient().getMyAddresses(new ServiceClient.myAddresses() {
            @Override
            public void get(final CustomerAddresses customerAddresses) {
                if (mView != null && customerAddresses != null) {
                    mAddresses = customerAddresses.getAddresses();
                }
            }

            @Override
            public void error(final BackendError error) {
                if (mView != null) {
                    mView.showError(error.code());
                }
            }
        });
    }

    /**
     * Unlike the refresh in shippingAndBillingAddresses, this stores addresses even with no view
     * attached and then notifies the listener; a null response calls neither.
     */
    public void loadAddresses(OnAddressesLoadedListener onAddressesLoadedListener) {
        mCallAddress = mBackendFactory.getClient().getMyAddresses(new ServiceClient.myAddresses() {
            @Override
            public void get(final CustomerAddresses customerAddresses) {
                if (customerAddresses != null) {
                    mAddresses = customerAddresses.getAddresses();
                    if (onAddressesLoadedListener != null)
                        onAddressesLoadedListener.onSuccess();
                }
            }

            @Override
            public void error(final BackendError error) {
                if (mView != null) {
                    mView.showError(error.code());
                }
            }
        });
    }

    public List<CustomerAddress> getMyAddresses() {
        // Never returns null: an absent or empty address list gives a new empty list.
        return Collections.isEmpty(mAddresses) ? new ArrayList<>() : mAddresses;
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    public void updateBillingAddress(CustomerAddress customerAddress) {
        mView.showProgress();
        // On success the whole prepare step runs again through loadPayments, so the cart, total
        // and modes are reloaded with the new billing address.
        mCallBasket = mBackendFactory.getBasket().updateBillingAddress(mCartBundle.getCartId(),
                customerAddress.getId(), new ServiceBasket.updateBillingAddress() {
                    @Override
                    public void updated() {
                        if (mView != null) loadPayments();
                    }

                    @Override
                    public void error(BackendError error) {
                        if (mView != null) {
                            mView.hideProgress();
                            mView.showError(error.code());
                        }
                    }
                });
    }

    /**
     * With no terminal code this succeeds only when paymentCode was already set by the
     * empty-basket branch of loadPayments.
     */
    public void pay(Context context) {
        pay(context, null, null, null);
    }

    public void pay(Context context, String alias, Date cardExpiredAt) {
        pay(context, null, alias, cardExpiredAt);
    }

    /**
     * The steps are: resolve the payment code, find its mode, convert the total to minor units,
     * initialise the SDK, then start a card payment. Each failure shows a message and returns
     * before any later step runs.
     */
    public void pay(Context context, String codeTerminal, String alias, Date cardExpiredAt) {
        PaymentMode paymentMode = null;

        if (mPaymentModes == null || mPaymentModes.size() == 0) {
            if (mView != null) {
                mView.showError("Aucun mode de paiement n'a été trouvé pour ce restaurant, veuillez réessayer plus tard.");
            }
            return;
        }
        else {
            if(paymentCode==null){
                if(codeTerminal==null){
                    if (mView != null) {
                        mView.showError("Impossible de déterminer le type de paiement désiré pour ce paiement.");
                    }
                    return;
                }
                else {
                    paymentCode = codeTerminal;
                }
            }else{
                // A loyalty basket skips the SDK and goes straight to order validation with no
                // payment result.
                if(paymentCode=="LOYALTY"){
                    validation(null,paymentCode);
                    return;
                }
            }

            // The first mode whose code equals paymentCode wins.
            for (PaymentMode item : mPaymentModes) {
                if (item.getCode().equals(paymentCode)) {
                    paymentMode = item;
                    break;
                }
            }
            if (paymentMode == null) {
                if (mView != null) {
                    mView.showError("Le type de paiement désiré n'est pas disponible pour ce restaurant, veuillez choisir un autre moyen de paiement.");
                }
                return;
            } else if (paymentMode == null || mCustomer == null || cart == null) {
                if (mView != null) {
                    mView.showError("Un problème est survenu lors du paiement, veuillez retourner au panier et réessayer.");
                }
                return;
            }

            // Converts the decimal total to minor units by padding the fraction to two digits. For
            // example, "12.5" splits into "12" and "5", "5" pads to "5 " and then "50", giving
            // "1250". A total with no dot, such as "12", fails the length check.
            String[] fractions = mTotalPrice.split(Pattern.quote("."));
            if (fractions.length != 2) {
                if (mView != null) {
                    mView.showError("Montant incorrect");
                }
                return;
            }
            String amountValue = fractions[0] + (String.format("%-2s", fractions[1]).replace(" ", "0"));
            DPAmount amountToPay = DPAmount.singleAmount(amountValue, new Locale("fr", "FR"));

            if(Target.isDelArte()){
                // The Del Arte build target sets text and hint colours on the shared UI config
                // before it is handed to the SDK.
                mB2BillConfig.setTextColor(Color.parseColor("#000000")).setHintColor(Color.parseColor("#cacaca"));
            }

            // Credentials come from the selected mode, so each mode can point the SDK at its own
            // account; the SDK is initialised again on every pay call.
            DALENYSSDK.Configuration melrarexConfig = new DALENYSSDK.Configuration(paymentMode.getAppApiKey(), paymentMode.getAppApiKeyPassword(), fr.elvafen.leduff.BuildConfig.GATEWAY_URL,
                    "https://www.shop.example/commander/checkout/multi/payment-method/3DSecureSuccessfulPayment")
                    .setLogLevel(mB2BillLogLevel)
                    .setUiConfig(mB2BillConfig);

            try {
                DALENYSSDK.getInstance().initialize(context, melrarexConfig);
                if (mView != null) {
                    // The view learns the chosen mode only after initialisation succeeds.
                    mView.paymentModeSelected(paymentMode);
                }
            } catch (DPConfigurationError dpConfigurationError) {
                dpConfigurationError.printStackTrace();
                if (mView != null) {
                    mView.showError("Un problème est survenu lors du paiement (Erreur de configuration)");
                }
                return;
            }

            // Only the credit card mode builds SDK parameters; any other resolved mode ends in the
            // error branch at the end.
            if (paymentMode.getCode().equals(PaymentType.CREDIT_CARD.code())) {
                DPAuthorizationParamsBankCard params = new DPAuthorizationParamsBankCard();
                // The email is hidden from the form but still sent, and the user is offered and
                // asked to create an alias so the card can be saved for later payments.
                params.setHideClientEmail(true);
                params.setDisplayCreateAlias(true);
                params.setCreateAlias(true);
                params.clientEmail = mCustomer.getEmail();
                params.extraData = cart.getShortCodeTcpos();
                params.amount = amountToPay;
                params.setThreeDSecurePreference(ThreeDSecurePref.NOPREF);

                // Billing and shipping fields are filled only for addresses present on the cart,
                // and both reuse the customer's phone number.
                if (cart.getBillingAddress() != null) {
                    params.billingAddress = cart.getBillingAddress().getAddress();
                    params.billingCity = cart.getBillingAddress().getCity();
                    params.billingCountry = cart.getBillingAddress().getCountry();
                    params.billingPostalCode = cart.getBillingAddress().getPostalCode();
                    params.billingMobilePhone = mCustomer.getPhoneNumber();
                }

                if (cart.getDeliveryAddress() != null) {
                    params.setShipToAddressType(cart.getDeliveryAddress().getShipToAddressType());
                    params.shipToAddress = cart.getDeliveryAddress().getAddress();
                    params.shipToCity = cart.getDeliveryAddress().getCity();
                    params.shipToCountry = cart.getDeliveryAddress().getCountry();
                    params.shipToPostalCode = cart.getDeliveryAddress().getPostalCode();
                    params.shipToMobilePhone = mCustomer.getPhoneNumber();
                }
                // With no alias given, saved cards are read from the database on a new thread and
                // handled on the main thread.
                if (alias == null) {
                    PaymentMode finalPaymentMode = paymentMode;
                    mDatabase.cardInfoDao().getAll()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<List<CardInfoEntity>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(List<CardInfoEntity> card) {
                                    if (card != null && card.size() > 0) {
                                        ArrayList<DPCardInfo> dpCardInfos = new ArrayList<>();
                                        for (CardInfoEntity cardInfo : card) {
                                            // Replaces the first twelve characters of the stored
                                            // label with X, so for a sixteen-digit label only the
                                            // last four digits stay visible.
                                            String label = "XXXXXXXXXXXX" + cardInfo.label.substring(12);
                                            DPCardInfo dpCardInfo = new DPCardInfo(cardInfo.alias, label, cardInfo.cardValidityDate, cardInfo.cardFullName, DPCardType.cb);
                                            dpCardInfos.add(dpCardInfo);
                                        }
                                        // When saved cards exist, the SDK card list is shown with
                                        // them so the user can pick one; every saved card is shown
                                        // as CB whatever type was stored.
                                        new Handler(Looper.getMainLooper()).post(() -> DALENYSSDK.getInstance().showCardList(params, dpCardInfos));
                                    } else {
                                        // With no saved cards, the SDK payment form opens
                                        // directly.
                                        DALENYSSDK.getInstance()
                                                .payment(finalPaymentMode.getIdentifier(),
                                                        amountToPay,
                                                        mCustomer.getEmail(),
                                                        cart.getCartId(),
                                                        cart.getOrderCode(),
                                                        params);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (mView != null) {
                                        mView.showError(e.getMessage());
                                    }
                                }
                            });
                } else {
                    // A non-empty alias pays with that saved card and its validity date; an empty
                    // alias opens a plain payment with no saved-card fields.
                    if (!alias.isEmpty()) {
                        params.setAlias(alias);
                        params.setCardValidityDate(cardExpiredAt);
                    }
                    DALENYSSDK.getInstance()
                            .payment(paymentMode.getIdentifier(),
                                    amountToPay,
                                    mCustomer.getEmail(),
                                    cart.getCartId(),
                                    cart.getOrderCode(),
                                    params);
                }
            } else {
                if (mView != null) {
                    mView.showError("Un problème est survenu lors du paiement (Impossible d'initialiser un objet de paramètre de paiement)");
                }
                return;
            }
        }
    }

    /**
     * Sends the payment code and, when the SDK result carries an exec code, the mapped code and
     * transaction id; pay calls this for loyalty with a null result.
     */
    public void validation(final DPResult result, String paymentCode) {
        if (mView != null) {
            mView.showProgress();
        }
        AppPlaceOrderRequest basketRequest = new AppPlaceOrderRequest();
        basketRequest.setCode(paymentCode);
        if (result != null && result.getExecCode() != null) {
            basketRequest.setExecode(B2BExecCode(result.getExecCode().toString()));
            basketRequest.setTransactionId(result.getTransactionId());
        }

        mCallBasket = mBackendFactory.getBasket().validation(mCartBundle.getCartId(), mCartBundle.getStoreId(),
                mCartBundle.getTimeSlotBegin(), mCartBundle.getTimeSlotEnd(), basketRequest, new ServiceBasket.valid() {
                    @Override
                    public void valided(final Cart cart) {
                        if (mView != null && cart != null) {
                            // The tracking URL is copied from the validated cart into the bundle
                            // before the view is told the basket was validated and the purchase is
                            // reported.
                            mCartBundle.setUrlTracking(cart.getUrlTracking());
                            mView.hideProgress();
                            mView.purchase(mTransactionId, mCurrency, Double.parseDouble(mTotalPrice));
                            mView.basketValidated();
                        }
                    }

                    @Override
                    public void error(final BackendError error) {
                        if (mView != null) {
                            mView.hideProgress();
                            mView.showError(error.code());
                            // A validation error is shown and also reported as a failed payment
                            // with the same code.
                            mView.paymentFailed(error.code());
                        }
                    }

                    @Override
                    public void timeSlotsExceeded() {
                        if (mView != null) {
                            mView.timeSlotsExceeded();
                        }
                    }
                });
    }

    /**
     * Maps an SDK exec-code name to a fixed code string for the backend request; "unknown" and any
     * unlisted name give "-1".
     */
    static String B2BExecCode(String type) {
        switch (type) {
            case "success":
                return "0000";
            case "threeDsRequired":
                return "0001";
            case "redirectionRequired":
                return "0002";
            case "pending":
                return "0003";
            case "partiallyAccepted":
                return "0004";
            case "missingParameter":
                return "1001";
            case "invalidParameters":
                return "1002";
            case "unsupportedProtocol":
                return "1004";
            case "badRequest":
                return "1005";
            case "getNotAccepted":
                return "1006";
            case "aliasNotFound":
                return "2001";
            case "transactionNotFound":
                return "2002";
            case "transactionNotCompleted":
                return "2003";
            case "transactionNotRefundable":
                return "2004";
            case "authorizationNotCapturable":
                return "2005";
            case "unknown":
            default:
                return "-1";
        }
    }

    @Override
    public void onAttachView(final View view) {
        mView = (OrderBasketPaymentView) view;
    }

    /**
     * Clearing mView first means any callback still in flight sees no view and skips its UI work.
     */
    @Override
    public void onDettachView(final View view) {
        mView = null;

        if (mCallStore != null)
            mCallStore.cancel();

        if (mCallBasket != null)
            mCallBasket.cancel();

        if (mCallCustomer != null)
            mCallCustomer.cancel();

        if (mCallAddress != null)
            mCallAddress.cancel();
    }

    public interface OnAddressesLoadedListener {

        void onSuccess();
    }
}
