/*
 * Drives the payment step of a basket order. It shows the store, shipping and billing address
 * details, lets the user expand either the in-store payment panel or the online panel, and turns
 * taps into calls on the injected presenter. The presenter reports back through the view methods
 * here, such as the show, paymentXAvailable and basketValidated callbacks. The payment SDK reports
 * card choices and transaction results through the delegate methods, which are registered in
 * onCreate and unregistered in onDestroy. Payment codes reach the buttons as view tags under
 * R.id.payment_available and are read back when a payment button is pressed.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.DPCardInfo;
import com.melrarex.dalenyssdk.DPResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Address;
import fr.elvafen.leduff.mvp.model.CartAddress;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.PaymentMode;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPaymentPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBasketPaymentView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.home.AddressUpdateActivity;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;
import fr.elvafen.leduff.utils.Constants;
import fr.elvafen.leduff.utils.Target;

import java.util.Date;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Implements both SDK delegate interfaces so one object receives transaction results and card-list
 * events, and the billing fragment Listener so address picks come back here too.
 */
public class OrderBasketPaymentActivity extends BaseActivity implements DALENYSSDK.DALENYSSDKDelegate, DALENYSSDK.DPCardListDelegate, OrderBasketBillingAddressFragment.Listener, OrderBasketPaymentView {
    private static final String TAG = OrderBasketPaymentActivity.class.getSimpleName();

    @BindView(R.id.txt_address_1)
    TextView mAddressInfoView;
    @BindView(R.id.txt_address_2)
    TextView mAddressSubInfoView;
    @BindView(R.id.txt_schedule)
    TextView mScheduleView;
    @BindView(R.id.txt_order_type)
    TextView mOrderTypeView;
    @BindView(R.id.txt_delivery_delay)
    TextView mDeliveryDelayView;
    @BindView(R.id.txt_command_no)
    TextView mCommandNoView;
    @BindView(R.id.lbl_empty_info)
    TextView mEmptyInfoView;
    @BindView(R.id.txt_total_price)
    TextView mTotalPriceView;

    @BindView(R.id.layout_store)
    LinearLayout mStoreView;
    @BindView(R.id.view_online)
    View mOnLineView;
    @BindView(R.id.layout_online)
    LinearLayout mOnlineView;
    @BindView(R.id.lbl_payment)
    TextView mPaymentView;

    @BindView(R.id.img_store_arrow)
    ImageView mStoreArrowView;
    @BindView(R.id.img_online_arrow)
    ImageView mOnlineArrowView;

    /**
     * Four online payment slots. Only slot 1 is filled in this class, by onOnlineArrowClick
     * through currentOnlineButton(0), and each slot's click handler sends the code stored in its
     * tag.
     */
    @BindView(R.id.btn_payment_1)
    Button mPayment1View;
    @BindView(R.id.btn_payment_2)
    Button mPayment2View;
    @BindView(R.id.btn_payment_3)
    Button mPayment3View;
    @BindView(R.id.btn_payment_4)
    Button mPayment4View;
    @BindView(R.id.btn_da_valid)
    Button mValidDAView;

    @BindView(R.id.constraint_store)
    ConstraintLayout mLayoutStore;
    @BindView(R.id.ln_payment_block_top)
    LinearLayout mPaymentBlockTopView;
    @BindView(R.id.ln_payment_block_bottom)
    LinearLayout mPaymentBlockBottomView;
    @BindView(R.id.lb_cb_condition_header)
    TextView mConditionHeader;
    @BindView(R.id.lb_cb_condition_bottom_part1)
    TextView mConditionPart1;
    @BindView(R.id.lb_cb_condition_bottom_part2)
    TextView mConditionPart2;
    @BindView(R.id.lb_cb_condition_bottom_part3)
    TextView mConditionPart3;

    @BindView(R.id.lv_payment_address_delivery)
    ConstraintLayout mAddressDelivery;
    @BindView(R.id.lv_payment_address_cc)
    ConstraintLayout mAddressCc;
    /**
     * Besides being shown by showDeliveryModeHeader, this layout carries the payment code tag set
     * in paymentDelArteAvailable and read by onDelArteValidClick.
     */
    @BindView(R.id.lc_order_delivery)
    ConstraintLayout mOrderDelivery;
    @BindView(R.id.btn_valid_empty)
    Button mValidEmptyView;

    /**
     * Three billing-address states; each of the billing show methods makes exactly one of them
     * visible and hides the other two.
     */
    @BindView(R.id.lc_address_billing_none)
    ConstraintLayout mAddressBillingNone;
    @BindView(R.id.lc_address_billing_empty)
    ConstraintLayout mAddressBillingEmpty;
    @BindView(R.id.lc_address_billing_set)
    ConstraintLayout mAddressBillingSet;

    @BindView(R.id.txt_shipping_dal_detail)
    TextView mShippingDalDetail;
    @BindView(R.id.txt_shipping_dal_address)
    TextView mShippingDalAddress;
    @BindView(R.id.txt_billing_address)
    TextView mBillingAddress;
    @BindView(R.id.txt_billing_label)
    TextView mBillingLabel;
    @BindView(R.id.txt_billing_update)
    TextView mBillingUpdate;
    @BindView(R.id.img_billing_default)
    ImageView mBillingDefault;
    @BindView(R.id.txt_shipping_dal_information)
    TextView mShippingDalInformation;
    @BindView(R.id.btn_shipping_action)
    Button mShippingAction;
    @BindView(R.id.txt_title)
    TextView mTitleView;
    @BindView(R.id.txt_shipping_dal_label)
    TextView mShippingDalLabel;
    @BindView(R.id.txt_shipping_cc_label)
    TextView mShippingCcLabel;
    @BindView(R.id.txt_shipping_cc_address)
    TextView mShippingCcAddress;


    /**
     * Filled by the members injector, which AndroidInjection.inject runs at the start of onCreate.
     */
    @Inject
    OrderBasketPaymentPresenter mPresenter;

    /**
     * Created at the end of onCreate; every analytics event in this class is logged through it.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected int currentLayout() {
        return R.layout.activity_order_basket_payment;
    }

    /**
     * The cart bundle is wrapped with Parceler so it can travel in the Intent and is unwrapped in
     * onCreate. The type and schedule strings are shown by initUI and forwarded unchanged to the
     * done screen.
     */
    public static Intent newIntent(Context context, CartBundle bundle, String type, String schedule) {
        Intent intent = new Intent(context, OrderBasketPaymentActivity.class);
        intent.putExtra("EXTRA_CART_BUNDLE", Parcels.wrap(bundle));
        intent.putExtra("EXTRA_ORDER_TYPE", type);
        intent.putExtra("EXTRA_ORDER_SCHEDULE", schedule);
        return intent;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // dagger-android expects injection before super.onCreate, so mPresenter is already set
        // when the rest of this method runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        initUI();
        // The view is attached before the cart bundle is set and before any load starts, so the
        // presenter has a view to call back.
        mPresenter.onAttachView(this);
        mPresenter.setCartBundle(Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CART_BUNDLE")));
        mPresenter.loadCustomer();
        mPresenter.loadStore();

        mPresenter.loadPayments();
        // Registration on the SDK singleton routes deliverResult, cardDidSelect,
        // addButtonDidClicked and userDidCancelTransaction to this activity until onDestroy
        // unregisters it.
        DALENYSSDK.getInstance().registerDelegate(this);
        DALENYSSDK.getInstance().registerCardlistDelegate(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void daBasketEmpty() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 896: request code used when creating a new billing address
        if (requestCode == Constants.REQUEST_ADDRESS && resultCode == RESULT_OK) {
            // Addresses are reloaded first, and the billing picker opens only in the completion
            // callback, so the newly created address is part of the list it shows.
            mPresenter.loadAddresses(()-> OrderBasketBillingAddressFragment.
                    newInstance(mPresenter.getMyAddresses())
                    .show(getSupportFragmentManager(),
                            OrderBasketBillingAddressFragment.TAG));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaching and unregistering stops the presenter and the SDK singleton from calling into
        // a destroyed activity.
        mPresenter.onDettachView(this);

        DALENYSSDK.getInstance().unregisterDelegate();
        DALENYSSDK.getInstance().unregisterCardlistDelegate();
    }

    @Override
    public void onBackPressed() {
        // Back leaves through exit, so it uses the same slide transition as the other ways out
        // instead of the default one.
        exit();
    }

    @Override
    public void showProgress() {
        onLoading();
    }

    @Override
    public void hideProgress() {
        onLoaded();
    }

    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    @Override
    public void showError(String s) {
        message(s);
    }

    @Override
    public void showError(String s, DialogInterface.OnClickListener listener) {
        // The dialog cannot be dismissed by cancelling, so the listener is the only way forward.
        uncancelableConfirm(s, listener);
    }

    @Override
    public void showStoreInfo(String info) {
        mAddressInfoView.setText(info);
    }

    @Override
    public void showStoreAddress(Address address) {
        // Postal code and town are joined by a space, e.g. "75001" and "Paris" give "75001 Paris".
        // The widths 1 and 2 only pad values shorter than that.
        mAddressSubInfoView.setText(String.format("%1s %2s", address.getPostalCode(), address.getTown()));
    }

    @Override
    public void showShippingAddessCc(StoreDetail address) {
        // Store pickup variant: the delivery block is hidden, and the Cc block shows the store
        // name with its postal code and town.
        mAddressDelivery.setVisibility(View.GONE);
        mAddressCc.setVisibility(View.VISIBLE);
        mShippingCcLabel.setText(address.getName());
        mShippingCcAddress.setText(String.format("%1s %2s", address.getAddress().getPostalCode(), address.getAddress().getTown()));

    }

    @Override
    public void showShippingAddessDal(CartAddress address) {
        // Delivery variant, the inverse of showShippingAddessCc: label, detail, postal address and
        // delivery information all come from the cart address.
        mAddressDelivery.setVisibility(View.VISIBLE);
        mAddressCc.setVisibility(View.GONE);
        mShippingDalLabel.setText(address.getLabel());
        mShippingDalDetail.setText(address.getDetailAddress());
        mShippingDalAddress.setText(address.getPostalAddress());
        mShippingDalInformation.setText(address.getDeliveryInformation());
    }

    @Override
    public void showBillingCartAddress(CartAddress address) {
        mAddressBillingNone.setVisibility(View.GONE);
        mAddressBillingEmpty.setVisibility(View.GONE);
        mAddressBillingSet.setVisibility(View.VISIBLE);

        mBillingLabel.setText(address.getLabel());
        mBillingAddress.setText(address.getPostalAddress());
        // The default-address marker is shown only when the cart address is flagged as default.
        mBillingDefault.setVisibility(address.getDefaultAddress() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBillingAddressDal() {
        mAddressBillingNone.setVisibility(View.VISIBLE);
        mAddressBillingEmpty.setVisibility(View.GONE);
        mAddressBillingSet.setVisibility(View.GONE);
    }

    @Override
    public void showBillingAddressCc() {
        mAddressBillingEmpty.setVisibility(View.VISIBLE);
        mAddressBillingNone.setVisibility(View.GONE);
        mAddressBillingSet.setVisibility(View.GONE);
    }

    @Override
    public void hideDeliveryAddressDetailInfos() {
        // With no detail or delivery information shown, the shipping action button switches to its
        // "add" label.
        mShippingDalInformation.setVisibility(View.GONE);
        mShippingDalDetail.setVisibility(View.GONE);
        mShippingAction.setText(getString(R.string.order_basket_shipping_add));
    }

    @Override
    public void onBillingAddressSelected(CustomerAddress address) {
        mPresenter.updateBillingAddress(address);
    }

    @Override
    public void onNewBillingAddress() {
        // The REQUEST_ADDRESS code sends the result to onActivityResult, which reloads addresses
        // and reopens the billing picker.
        startActivityForResult(AddressUpdateActivity.newIntent(this, mPresenter.getCustomer()), Constants.REQUEST_ADDRESS);
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    @Override
    public void showTotalPrice(String totalPrice) {
        mTotalPriceView.setText(totalPrice);
    }

    @Override
    public void showBasketInfo(String number) {
        mCommandNoView.setText(String.format(getString(R.string.order_basket_payment_number), number));
    }

    @Override
    public void paymentInsiteAvailable() {
        mStoreView.setVisibility(View.VISIBLE);
    }

    @Override
    public void paymentOtherAvailable() {
        mOnlineView.setVisibility(View.VISIBLE);
        // Makes online payment visible and expands it at once. Because onOnlineArrowClick toggles,
        // this opens the panel only if its top block is currently GONE.
        onOnlineArrowClick();
    }

    @Override
    public void paymentDelArteAvailable() {
        // Stores the presenter's isCb code on mOrderDelivery; onDelArteValidClick reads it back
        // under the same tag key to start payment.
        mOrderDelivery.setTag(R.id.payment_available, mPresenter.isCb.getCode());
    }

    @Override
    public void paymentModeSelected(PaymentMode paymentMode) {
        //Firebase
        Bundle bundle = new Bundle();
        // The chosen payment mode code is sent as the type_carte parameter of the paiement_type
        // event.
        bundle.putString("type_carte", paymentMode.getCode());
        mFirebaseAnalytics.logEvent("paiement_type", bundle);
    }

    @Override
    public void basketValidated() {
        //Firebase
        mFirebaseAnalytics.logEvent("paiement_carte_succes", null);

        // The done screen receives the cart's getShortCodeTcpos value, the presenter's cart bundle
        // and the original order type and schedule extras. finish() removes this screen so back
        // does not return to a completed payment.
        startActivity(OrderBasketDoneActivity.newIntent(this, mPresenter.cart.getShortCodeTcpos(), mPresenter.mCartBundle, getIntent().getStringExtra("EXTRA_ORDER_TYPE"), getIntent().getStringExtra("EXTRA_ORDER_SCHEDULE")));
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
        finish();
    }

    @Override
    public void showDeliveryModeHeader(String delay) {
        mOrderDelivery.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the space of the order type and schedule in the header
        // while the delivery delay is shown.
        mOrderTypeView.setVisibility(View.INVISIBLE);
        mScheduleView.setVisibility(View.INVISIBLE);
        mDeliveryDelayView.setText(delay);
    }

    @Override
    public void purchase(String transactionNumber, String code, Double montant) {
        Bundle bundle = new Bundle();
        // Purchase analytics use the amount, currency code and transaction number passed in by the
        // presenter.
        bundle.putDouble("value", montant);
        bundle.putString("currency", code);
        bundle.putString("transaction_id", transactionNumber);
        mFirebaseAnalytics.logEvent("ecommerce_purchase", bundle);

        // A revenue event with the same amount and currency goes to Adjust only when
        // Target.isDelArte() is true.
        if (Target.isDelArte()) {
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            adjustEvent.setRevenue(montant, code);
            Adjust.trackEvent(adjustEvent);
        }
    }

    @Override
    public void bdBasketEmpty() {
        // Empty basket: all payment choices are hidden, and the empty notice is shown with its
        // validate button, whose click validates without an SDK result.
        mStoreView.setVisibility(View.GONE);
        mOnlineView.setVisibility(View.GONE);
        mPaymentView.setVisibility(View.GONE);
        mLayoutStore.setVisibility(View.GONE);
        mEmptyInfoView.setVisibility(View.VISIBLE);
        mValidEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void deliverResult(DPResult dpResult) {
        // Success needs a non-null result whose exec code reports success; validation then uses
        // the payment code the presenter stored before launching the SDK.
        if(dpResult != null && dpResult.getExecCode().isSuccess()) {
            mPresenter.validation(dpResult, mPresenter.paymentCode);
            // A card is stored only when the SDK returned a non-null, non-empty alias, i.e. when
            // the user asked for the card to be saved.
            if(dpResult.getAlias() != null && !dpResult.getAlias().isEmpty())
                mPresenter.storeCard(dpResult.getCardCode(), dpResult.getAlias(), dpResult.getCardValidityDate(), dpResult.getCardFullName(), dpResult.getCardCode());
        }else {
            // Any other case, including a null result, shows a blocking error whose only button
            // leaves the screen. The exec code name, or null, is logged as the failure reason.
            uncancelableConfirm(getString(R.string.order_basket_payment_error), (d, w) ->
                    exit());

            //Firebase
            Bundle bundle = new Bundle();
            bundle.putString("exec_code", dpResult != null ? dpResult.getExecCode().name() : null);
            mFirebaseAnalytics.logEvent("paiement_carte_echec", bundle);
        }
    }

    @Override
    public void cardDidSelect(DPCardInfo dpCardInfo) {
        // A saved card pays with its alias and validity date through the three-argument pay
        // overload.
        mPresenter.pay(this, dpCardInfo.getAlias(), dpCardInfo.getCardValidityDate());

        //Firebase
        mFirebaseAnalytics.logEvent("paiement_carte_enregistree", null);
    }

    @Override
    public void addButtonDidClicked() {
        // A new card uses the overload with an empty alias, an empty validity date and the current
        // date.
        mPresenter.pay(this, "", "", new Date());

        //Firebase
        mFirebaseAnalytics.logEvent("paiement_nouvelle_carte", null);
    }

    @Override
    public void paymentFailed(String code) {

        //Firebase
        Bundle bundle = new Bundle();
        bundle.putString("exec_code", code);
        mFirebaseAnalytics.logEvent("paiement_carte_echec", bundle);
    }

    @Override
    public void unlockUI() {

        // The early return means at most one validation button is re-enabled: the empty-basket one
        // for the Brioche check, otherwise the DA one for the DelArte check.
        if(Target.isBriocheDoree() && mValidEmptyView != null) {
            mValidEmptyView.setEnabled(true);
            return;
        }
        if(Target.isDelArte() && mValidDAView != null)
            mValidDAView.setEnabled(true);
    }

    @Override
    public void logged(String s) {
        Log.d(TAG, s);
    }

    @Override
    public void userDidCancelTransaction() {
        mFirebaseAnalytics.logEvent("paiement_carte_annulation", null);
    }

    @Override
    public void close() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @Optional
    @OnClick({R.id.img_billing_arrow, R.id.btn_billing})
    public void onBillingNoneAddressUpdate() {
        OrderBasketBillingAddressFragment
                .newInstance(mPresenter.getMyAddresses())
                .show(getSupportFragmentManager(),
                        OrderBasketBillingAddressFragment.TAG);
    }

    @Optional
    @OnClick({R.id.txt_billing_update})
    public void onBillingSetAddressUpdate() {
        OrderBasketBillingAddressFragment
                .newInstance(mPresenter.getMyAddresses())
                .show(getSupportFragmentManager(),
                        OrderBasketBillingAddressFragment.TAG);
    }

    @Optional
    @OnClick({R.id.lb_deliver_info_bottom_part2})
    public void onCgvClicked() {
        startActivity(WebControllerActivity
                .newIntent(this,
                        "https://www.shop.example/conditions-generales-de-vente"));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }


    @Optional
    @OnClick(R.id.txt_online_payment)
    public void onOnlineArrowClick() {
        // The top block's visibility decides the direction. Opening the online panel also
        // collapses the store panel, so at most one of the two is expanded.
        if (mPaymentBlockTopView.getVisibility() == View.GONE) {
            openInsiteViews();
            closeStoreViews();

            int imgCb;
            // Only when CB is available is slot 1 filled with the CB icon (a different drawable
            // for the Brioche flavour), its code as tag and its name as label. Otherwise the slots
            // stay hidden.
            if (mPresenter.isCb.isAvailable()) {
                imgCb = R.drawable.ic_cb;
                if (Target.isBriocheDoree()) {
                    imgCb = R.drawable.ic_payment_cb;
                }
                Button btn = currentOnlineButton(0);

                btn.setCompoundDrawablesWithIntrinsicBounds(0, imgCb, 0, 0);
                btn.setTag(R.id.payment_available, mPresenter.isCb.getCode());
                btn.setText(mPresenter.isCb.getName());
            }
        } else {
            closeInsiteViews();
            closeStoreViews();
        }
    }

    @OnClick(R.id.btn_fr_action)
    public void onActionClick() {
        exit();
    }

    @Optional
    @OnClick(R.id.lbl_payment)
    public void onStoreArrowClick() {
        // The store panel toggles, and the online panel is always closed afterwards, so the two
        // are never open together.
        if (mLayoutStore.getVisibility() == View.GONE) {
            openStoreViews();
        } else {
            closeStoreViews();
        }
        closeInsiteViews();
    }


    @Optional
    @OnClick(R.id.btn_payment_1)
    public void onPayment1Click() {
        // getTag returns null for a key never set, so pressing an unfilled slot passes a null code
        // to pay.
        mPresenter.pay(this, (String) mPayment1View.getTag(R.id.payment_available), null, null);
    }

    @Optional
    @OnClick(R.id.btn_payment_2)
    public void onPayment2Click() {
        mPresenter.pay(this, (String) mPayment2View.getTag(R.id.payment_available), null, null);
    }

    @Optional
    @OnClick(R.id.btn_payment_3)
    public void onPayment3Click() {
        mPresenter.pay(this, (String) mPayment3View.getTag(R.id.payment_available), null, null);
    }

    @Optional
    @OnClick(R.id.btn_payment_4)
    public void onPayment4Click() {
        mPresenter.pay(this, (String) mPayment4View.getTag(R.id.payment_available), null, null);
    }

    @Optional
    @OnClick(R.id.lb_cb_condition_header_cgu)
    public void onCGVCbClick() {
        cgv();
    }

    @Optional
    @OnClick(R.id.lb_cb_condition_header_cgv_cb)
    public void onCGUCbClick() {
        cgu();
    }

    @Optional
    @OnClick(R.id.lb_cb_condition_bottom_part1_cgu)
    public void onCGVInsiteClick() {
        cgv();
    }

    @Optional
    @OnClick(R.id.lb_deliver_info_bottom_part3_cgu)
    public void onCGUInsiteClick() {
        cgu();
    }

    @OnClick(R.id.txt_see_order_detail)
    public void onOrderDetailClick() {
        exit();
    }

    @Optional
    @OnClick(R.id.btn_store_payment)
    public void onStorePaymentClick() {

        // In-store payment skips the SDK: validation runs with no result and the fixed "INSITE"
        // code.
        mPresenter.validation(null,"INSITE");
    }

    @Optional
    @OnClick(R.id.btn_valid_empty)
    public void onValidEmptyBundleClick() {
        // Validates the empty basket with whatever payment code the presenter currently holds and
        // no SDK result.
        mPresenter.validation(null,mPresenter.paymentCode);
    }

    @Optional
    @OnClick(R.id.btn_delivery_action)
    public void onDeliveryShippingActionClick() {

    }

    @Optional
    @OnClick(R.id.btn_da_valid)
    public void onDelArteValidClick() {
        // Uses the code that paymentDelArteAvailable stored on mOrderDelivery; if that callback
        // never ran, the code is null.
        mPresenter.pay(this, (String) mOrderDelivery.getTag(R.id.payment_available), null, null);
    }

    private void initUI() {
        setImageToolbarAction(true);
        mTitleView.setText(getString(R.string.order_basket_payment_title));
        // A missing extra gives null, which TextView shows as empty text.
        mOrderTypeView.setText(getIntent().getStringExtra("EXTRA_ORDER_TYPE"));
        mScheduleView.setText(getIntent().getStringExtra("EXTRA_ORDER_SCHEDULE"));
    }


    /**
     * Maps a slot index to its button and makes that button visible: 1 gives button 2, 2 gives 3,
     * 3 gives 4, and any other value, including the 0 used by onOnlineArrowClick, gives button 1.
     */
    private Button currentOnlineButton(int number) {
        switch (number) {
            case 1:
                mPayment2View.setVisibility(View.VISIBLE);
                return mPayment2View;
            case 2:
                mPayment3View.setVisibility(View.VISIBLE);
                return mPayment3View;
            case 3:
                mPayment4View.setVisibility(View.VISIBLE);
                return mPayment4View;
        }

        mPayment1View.setVisibility(View.VISIBLE);
        return mPayment1View;
    }

    private void cgu() {
        startActivity(WebControllerActivity
                .newIntent(this,
                        "https://www.shop.example/conditions-generales-utilisation"));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    private void cgv() {
        startActivity(WebControllerActivity
                .newIntent(this,
                        "https://www.shop.example/conditions-generales-de-vente"));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    private void closeInsiteViews() {
        // Acting only when the block is not already GONE keeps rotateArrow to one flip per real
        // state change, so the arrow angle stays matched to the panel.
        if (mPaymentBlockTopView.getVisibility() != View.GONE) {
            rotateArrow(true);
            mPayment1View.setVisibility(View.GONE);
            mPayment2View.setVisibility(View.GONE);
            mPayment3View.setVisibility(View.GONE);
            mPayment4View.setVisibility(View.GONE);

            mConditionPart1.setVisibility(View.GONE);
            mConditionPart2.setVisibility(View.GONE);
            mConditionPart3.setVisibility(View.GONE);
            mConditionHeader.setVisibility(View.GONE);

            mPaymentBlockTopView.setVisibility(View.GONE);
            mPaymentBlockBottomView.setVisibility(View.GONE);
        }
    }

    private void openInsiteViews() {
        if (mPaymentBlockTopView.getVisibility() != View.VISIBLE) {
            rotateArrow(true);
            mConditionPart1.setVisibility(View.VISIBLE);
            mConditionPart2.setVisibility(View.VISIBLE);
            mConditionPart3.setVisibility(View.VISIBLE);
            mConditionHeader.setVisibility(View.VISIBLE);

            mPaymentBlockTopView.setVisibility(View.VISIBLE);
            mPaymentBlockBottomView.setVisibility(View.VISIBLE);
        }
    }

    private void openStoreViews() {
        // Same guard as the online panel: the arrow flips only when the store layout actually
        // changes visibility.
        if (mLayoutStore.getVisibility() != View.VISIBLE) {
            rotateArrow(false);
            mLayoutStore.setVisibility(View.VISIBLE);
        }
    }

    private void closeStoreViews() {
        if (mLayoutStore.getVisibility() != View.GONE) {
            rotateArrow(false);
            mLayoutStore.setVisibility(View.GONE);
        }
    }

    /**
     * The arrow flips on each call: at 0 degrees it animates to 180, and any other angle,
     * including one reached mid-animation, animates back to 0. Callers guard the call so it runs
     * once per open or close.
     */
    private void rotateArrow(boolean isOnline) {
        View arrow = isOnline ? mOnlineArrowView : mStoreArrowView;

        if (arrow.getRotation() == 0)
            arrow.animate().rotation(180).start();
        else
            arrow.animate().rotation(0).start();
    }

    /**
     * Shared exit path used by back, the toolbar action, the order detail link and the payment
     * error dialog, always with the left-right slide transition.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }
}
