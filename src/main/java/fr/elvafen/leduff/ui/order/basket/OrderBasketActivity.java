/*
 * Runs the order basket screen as a passive MVP view. OrderBasketPresenter pushes prices, entries,
 * advantages, delivery details and payment eligibility into it through OrderBasketView callbacks,
 * and the two adapters' listener callbacks send taps back to the presenter. onCreate wires the
 * promo and pool inputs and their validators, then attaches the presenter and loads store,
 * customer and basket in that order. Checkout goes from onPaymentClick through validate to either
 * the login screen or the presenter's phone check. The phone check answers through
 * phoneNumberChecked or phoneNumberUnChecked, and an OK from the phone screen also leads to
 * payment.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Address;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantage;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantageItem;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.CustomizedAdvantage;
import fr.elvafen.leduff.mvp.model.basket.Basket;
import fr.elvafen.leduff.mvp.model.basket.BasketItem;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBasketView;
import fr.elvafen.leduff.network.events.CustomerEvent;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyDetailAdvantageActivity;
import fr.elvafen.leduff.ui.widget.TextInputValidator;
import fr.elvafen.leduff.utils.Constants;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

/**
 * Acts as the presenter's view, as the listener for both basket adapters, and as the validator
 * callback used when a validator runs with this activity from the focus and keyboard handlers.
 */
public class OrderBasketActivity extends BaseActivity implements OrderBasketView, OrderBasketAdvantageAdapter.OnItemListener, OrderBasketAdapter.OnItemListener, TextInputValidator.validator {

    private static final String TAG = "OrderBasketActivity";
    /**
     * ButterKnife fills these views from the layout; initUI and the listener setup in onCreate
     * read them only after super.onCreate has run.
     */
    @BindView(R.id.txt_title)
    TextView mTitleView;
    @BindView(R.id.txt_cover)
    TextView mCover;
    @BindView(R.id.txt_total)
    TextView mTotalView;
    @BindView(R.id.btn_payment)
    View mActionPaymentView;
    @BindView(R.id.txt_order_type)
    TextView mOrderTypeView;
    @BindView(R.id.txt_schedule)
    TextView mScheduleView;
    @BindView(R.id.txt_delivery_delay)
    TextView mDeliveryDelayView;
    @BindView(R.id.txt_address_1)
    TextView mAddressInfoView;
    @BindView(R.id.txt_address_2)
    TextView mAddressSubInfoView;
    @BindView(R.id.advantages)
    RecyclerView mAdvantages;
    @BindView(R.id.entries)
    RecyclerView mEntriesView;
    @BindView(R.id.lbl_delivery_cost)
    TextView mDeliveryCostLabel;
    @BindView(R.id.txt_delivery_cost)
    TextView mDeliveryCostPrice;
    @BindView(R.id.txt_total_price)
    TextView mTotalPriceView;
    /**
     * The button label doubles as state: when it reads the cancel string, a promo code is applied,
     * and onPromoClick removes it instead of adding one.
     */
    @BindView(R.id.btn_promo)
    Button mPromoActionView;
    /**
     * Follows the same label-as-state rule as the promo button: the cancel text means a pool
     * amount is in use, and onUsedPoolClick then cancels it.
     */
    @BindView(R.id.btn_pool)
    Button mPoolActionView;
    @BindView(R.id.view_pool)
    View mGlobalPoolView;
    @BindView(R.id.view_discount)
    View mDiscountView;
    @BindView(R.id.lbl_discount)
    TextView mDiscountInfoView;
    @BindView(R.id.txt_discount)
    TextView mDiscountValueView;
    @BindView(R.id.txt_jackpot_point)
    TextView mJackPointView;
    @BindView(R.id.lbl_pool_total)
    TextView mPoolTotalView;
    @BindView(R.id.tv_subtotal)
    TextView mSubtotal;
    @BindView(R.id.view_payment)
    View mPayment;
    @BindView(R.id.tooltip_total)
    Button mTooltipTotalView;
    @BindView(R.id.view_top)
    View mTop;
    @BindView(R.id.txt_total_pool)
    TextView mTotalPoolView;
    @BindView(R.id.input_promo)
    LinearLayout mPromoLayout;
    /**
     * Container of an included input row whose TextInputLayout, EditText and error text are found
     * by the shared ids input_layout, input_text and txt_error, so lookups must be scoped to this
     * container.
     */
    @BindView(R.id.input_pool)
    ConstraintLayout mPoolLayout;
    @BindView(R.id.img_time)
    ImageView mTime;
    @BindView(R.id.img_jackpot)
    ImageView mJackpotView;
    @BindView(R.id.lc_order_delivery)
    ConstraintLayout mOrderDelivery;
    @BindView(R.id.lbl_total_pool)
    TextView mPoolView;
    @BindView(R.id.lbl_advantage_title)
    TextView lblAdvantageTitle;
    /**
     * Set by AndroidInjection.inject, which onCreate calls before super.onCreate so the field is
     * ready before any view setup.
     */
    @Inject
    OrderBasketPresenter mPresenter;
    @Inject
    SessionManager mSessionManager;
    private EditText mPromo;
    /**
     * The pool field, its input layout and poolValidator are assigned only when Target.isDelArte()
     * is true in onCreate; otherwise they stay null.
     */
    private EditText mPool;
    private TextInputLayout mInputLayout;
    private TextInputLayout mPoolInputLayout;
    private TextInputValidator poolValidator;
    private TextInputValidator promoValidator;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The three extras stored here are read back by initUI (type and schedule) and onCreate (the
     * cart given to the presenter). goPayment reads them again and forwards them unchanged to the
     * payment screen. Parceler wraps the cart so it can travel in the intent.
     */
    public static Intent newIntent(Context context, CartBundle cart, String orderType, String orderSchedule) {

        Intent intent = new Intent(context, OrderBasketActivity.class);
        intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        intent.putExtra("EXTRA_ORDER_SCHEDULE", orderSchedule);
        intent.putExtra("EXTRA_CART_BUNDLE", Parcels.wrap(cart));
        return intent;
    }

    public static Intent newIntentResult(Context context, Customer customer) {
        Intent intent = new Intent(context, OrderBasketActivity.class);
        intent.putExtra("EXTRA_CUSTOMER", Parcels.wrap(customer));
        return intent;
    }

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    protected int currentLayout() {
        return R.layout.activity_order_basket;
    }

    protected void onCreate(Bundle bundle) {
        // Injection must come before super.onCreate so the presenter and session manager exist by
        // the time the view setup below uses them.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        initUI();
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Promo lookups are scoped to mPromoLayout because the included row reuses generic ids
        // that other included rows, such as the pool row, also use.
        this.mInputLayout = this.mPromoLayout.findViewById(R.id.input_layout);
        this.mInputLayout.setHint(getString(R.string.order_basket_promo_code));
        this.mPromo = this.mInputLayout.findViewById(R.id.input_text);
        // Any edit hides and clears the promo error line, so a message from the last validation
        // does not stay visible while the user retypes.
        this.mPromo.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                TextView textView = OrderBasketActivity.this.mPromoLayout.findViewById(R.id.txt_error);
                textView.setVisibility(View.INVISIBLE);
                textView.setText(null);
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        // Losing focus validates the promo field with this activity as callback, so a failure
        // shows through onValidatorError and a pass does nothing.
        this.mPromo.setOnFocusChangeListener((v, hasFocus) -> {

            if (!hasFocus) {
                promoValidator.onValidate(this, this.mPromo);
            }
        });

        this.mPromo.setOnEditorActionListener((v, actionId, event) -> {

            // Treats both the soft keyboard Done action and a hardware Enter key (IME_NULL) as
            // submit. The event is null for the soft action, and the ACTION_DOWN check makes a
            // hardware key validate once instead of on both down and up. Returning true consumes
            // both events.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    promoValidator.onValidate(this);
                    hideKeyboard(this.mPromo);
                }
                return true;
            }
            return false;
        });
        // Pool controls exist only for the DelArte target; for other targets the pool listeners
        // and validator are never created.
        if (Target.isDelArte()) {
            this.mPoolInputLayout = this.mPoolLayout.findViewById(R.id.input_layout);
            this.mPool = this.mPoolInputLayout.findViewById(R.id.input_text);
            // Mirrors the promo watcher: typing hides and clears the pool error line, including
            // the message set by showPoolError.
            this.mPool.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextView poolErrorView = mPoolLayout.findViewById(R.id.txt_error);
                    poolErrorView.setVisibility(View.INVISIBLE);
                    poolErrorView.setText(null);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            this.mPool.setOnFocusChangeListener((v, hasFocus) -> {

                if (!hasFocus) {
                    poolValidator.onValidate(this, this.mPool);
                }
            });

            this.mPool.setOnEditorActionListener((v, actionId, event) -> {

                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        poolValidator.onValidate(this);
                        hideKeyboard(this.mPool);
                    }
                    return true;
                }

                return false;

            });
            // Binds the pool field to its own error text, with a decimal number input type and a
            // minimum of 1 that reports the pool amount error string.
            this.poolValidator =
                    new TextInputValidator.Builder(getBaseContext())
                            .add(this.mPool, mPoolLayout.findViewById(R.id.txt_error))
                            .inputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            .min(1, getString(R.string.basket_pool_amount_error))
                            .commit()
                            .build();
        }

        // Binds the promo field to its error text, with a text input type and a minimum of 1 that
        // reports the discount error string.
        this.promoValidator = new TextInputValidator.Builder(getBaseContext())
                .add(this.mPromo, this.mPromoLayout.findViewById(R.id.txt_error))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .min(1, getString(R.string.basket_discount_amount_error))
                .commit()
                .build();
        // The view must be attached before any load so presenter callbacks have a target. The cart
        // bundle is handed over before the loads, and showEntries later reads it back as
        // mPresenter.cartBundle.
        this.mPresenter.onAttachView(this);
        this.mPresenter.set(Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CART_BUNDLE")));
        this.mPresenter.loadStore();
        this.mPresenter.loadCustomer();
        this.mPresenter.loadBasket();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the phone screen continues. It posts a CustomerEvent on the
        // default EventBus for any subscriber, then opens payment just as phoneNumberChecked does.
        // A cancelled phone screen leaves the user on the basket.
        if (requestCode == Constants.REQUEST_ORDER_PHONE && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new CustomerEvent());
            goPayment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter that onCreate attached it to.
        this.mPresenter.onDettachView(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through exit so the system back key plays the same slide animation as the
        // header back button.
        exit();
    }

    @Override
    public void showProgress() {
        // The presenter's two progress styles map to BaseActivity helpers:
        // showProgress/hideProgress use the modal loader, and showProgressBar/hideProgressBar use
        // the inline one.
        onLoadingModal();
    }

    @Override
    public void hideProgress() {
        onLoadedModal();
    }

    @Override
    public void showProgressBar() {
        onLoading();
    }

    @Override
    public void hideProgressBar() {
        onLoaded();
    }

    @Override
    public void showDeliveryModeHeader(String time) {
        // The delivery header replaces the pickup type and schedule texts. Those are set INVISIBLE
        // rather than GONE, so they still take up layout space while the delivery delay text is
        // shown.
        mOrderDelivery.setVisibility(View.VISIBLE);
        mOrderTypeView.setVisibility(View.INVISIBLE);
        mScheduleView.setVisibility(View.INVISIBLE);
        mDeliveryDelayView.setText(time);
    }

    @Override
    public void hideOrderAdvantages() {
        this.mAdvantages.setVisibility(View.GONE);
    }

    @Override
    public void showCover() {
        // Cover text, top view and time icon are toggled together; hideCover uses GONE so all
        // three leave the layout.
        this.mCover.setVisibility(View.VISIBLE);
        this.mTop.setVisibility(View.VISIBLE);
        this.mTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCover() {
        this.mCover.setVisibility(View.GONE);
        this.mTop.setVisibility(View.GONE);
        this.mTime.setVisibility(View.GONE);
    }

    @Override
    public void hideMinDeliveryNotReached() {
        // Restores the primary colour, the default cover text and the enabled payment button.
        // hideAlcoholRulesNotValid leaves exactly the same state, so whichever hide call runs last
        // re-enables payment even after the other rule's show call.
        this.mPayment.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        this.mTooltipTotalView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        this.mCover.setText(R.string.order_basket_cover);
        this.mActionPaymentView.setEnabled(true);
    }

    @Override
    public void showMinDeliveryNotReached() {
        // Greys the payment area and tooltip, explains the minimum-delivery rule in the cover
        // text, and disables the payment button so checkout cannot start.
        this.mPayment.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGrayPinKish));
        this.mTooltipTotalView.setTextColor(ContextCompat.getColor(this, R.color.colorGrayPinKish));
        this.mCover.setText(R.string.order_basket_min_delivery_not_reached);
        this.mActionPaymentView.setEnabled(false);
    }

    @Override
    public void hideAlcoholRulesNotValid() {
        this.mPayment.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        this.mTooltipTotalView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        this.mCover.setText(R.string.order_basket_cover);
        this.mActionPaymentView.setEnabled(true);
    }

    @Override
    public void showAlcoholRulesNotValid() {
        // Blocks payment like the minimum-delivery case, with a cover text asking for one more
        // dish before alcohol can be ordered.
        this.mPayment.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGrayPinKish));
        this.mTooltipTotalView.setTextColor(ContextCompat.getColor(this, R.color.colorGrayPinKish));
        this.mCover.setText(R.string.order_basket_alcohol_need_one_more_dish);
        this.mActionPaymentView.setEnabled(false);
    }

    @Override
    public void disablePaymentButtonWhileCalculatingEligibility() {
        // Greys and disables payment but leaves the cover text untouched; a later hide call is
        // needed to enable it again.
        this.mPayment.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGrayPinKish));
        this.mTooltipTotalView.setTextColor(ContextCompat.getColor(this, R.color.colorGrayPinKish));
        this.mActionPaymentView.setEnabled(false);
    }

    @Override
    public void showOrderAdvantages(List<OrderAdvantageItem> advantages) {
        // Builds a new horizontal adapter on every call, with this activity as listener, so the
        // list shows exactly the items passed in.
        this.mAdvantages.setVisibility(View.VISIBLE);
        this.mAdvantages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.mAdvantages.setAdapter(new OrderBasketAdvantageAdapter(this, advantages, this));
    }

    @Override
    public void showTotalPointsToCredit(String points) {
        this.mJackPointView.setVisibility(View.VISIBLE);
        this.mJackpotView.setVisibility(View.VISIBLE);
        // Inserts the points string into the jackpot template. The hide method uses INVISIBLE so
        // the row keeps its height.
        this.mJackPointView.setText(String.format(getString(R.string.order_basket_jackpot), points));
    }

    @Override
    public void hideTotalPointsToCredit() {
        this.mJackPointView.setVisibility(View.INVISIBLE);
        this.mJackpotView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showStoreInfo(String storeName) {
        this.mAddressInfoView.setText(storeName);
    }

    @Override
    public void showStoreSubInfo(Address address) {
        // Joins postal code and town with one space, for example postal code 75001 and town Paris
        // give "75001 Paris".
        this.mAddressSubInfoView.setText(String.format("%1s %2s", address.getPostalCode(), address.getTown()));
    }

    @Override
    public void showDeliveryInfo(String string) {
        // A null value keeps whatever text is already shown, for example the store name from
        // showStoreInfo.
        if (string != null) {
            this.mAddressInfoView.setText(string);
        }
    }

    @Override
    public void showDeliverySubInfo(String string) {
        if (string != null) {
            this.mAddressSubInfoView.setText(string);
        }
    }

    @Override
    public void showEntries(List<BasketItem> items) {
        // The entries adapter is rebuilt on each call and receives the presenter's cart bundle
        // alongside the basket items.
        this.mEntriesView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.mEntriesView.setAdapter(new OrderBasketAdapter(this, this.mPresenter.cartBundle, items, this));
    }

    @Override
    public void showDeliveryCost(String deliveryCost) {
        // Uses the same label and value pair as showDeliveryOffer, which writes the free-offer
        // string instead of a price; hideDeliveryCost removes both views from the layout.
        this.mDeliveryCostLabel.setVisibility(View.VISIBLE);
        this.mDeliveryCostPrice.setVisibility(View.VISIBLE);
        this.mDeliveryCostPrice.setText(deliveryCost);
    }

    @Override
    public void showDeliveryOffer() {
        this.mDeliveryCostLabel.setVisibility(View.VISIBLE);
        this.mDeliveryCostPrice.setVisibility(View.VISIBLE);
        this.mDeliveryCostPrice.setText(getString(R.string.order_basket_delivery_offer));
    }

    @Override
    public void hideDeliveryCost() {
        this.mDeliveryCostLabel.setVisibility(View.GONE);
        this.mDeliveryCostPrice.setVisibility(View.GONE);
    }

    @Override
    public void showAdvantage(CustomizedAdvantage advantage) {

        // Opens the advantage detail with the presenter's card number and a slide-up animation;
        // the basket stays underneath.
        startActivity(LoyaltyDetailAdvantageActivity.newIntent(this, advantage, mPresenter.cardNumber));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Override
    public void removeAdvantage(OrderAdvantage orderAdvantage) {
        // Advantage taps from the adapters are forwarded unchanged; the presenter decides how the
        // basket changes.
        this.mPresenter.removeAdvantage(orderAdvantage);
    }

    @Override
    public void addAdvantage(OrderAdvantage orderAdvantage) {
        this.mPresenter.addAdvantage(orderAdvantage);
    }

    @Override
    public void showTotalInToolTip(int itemCount) {
        this.mTooltipTotalView.setText(String.valueOf(itemCount));
    }

    @Override
    public void addAdvantage(Basket basket) {
        // Before forwarding, logs a "panier_points" analytics event whose quantity is the entry's
        // point count as text, so an entry worth 150 points logs "150".
        Bundle bundle = new Bundle();
        bundle.putString("quantity", String.valueOf(basket.getOrderEntry().getNbPoints()));
        mFirebaseAnalytics.logEvent("panier_points", bundle);
        this.mPresenter.addAdvantage(basket);
    }

    @Override
    public void removeBundle(int bundleNo) {
        this.mPresenter.removeBundle(bundleNo);
    }

    @Override
    public void removeAdvantage(Basket basket) {
        this.mPresenter.removeAdvantage(basket);
    }

    @Override
    public void remove(Basket basket) {
        // The three quantity taps pass 0, 1 and -1 to changeQuantity for remove, add and min; the
        // presenter interprets these values.
        this.mPresenter.changeQuantity(0, basket);
    }

    @Override
    public void add(Basket basket) {
        this.mPresenter.changeQuantity(1, basket);
    }

    @Override
    public void min(Basket basket) {
        this.mPresenter.changeQuantity(-1, basket);
    }

    @Override
    public void showSubTotalPrice(String subTotalPrice) {
        // Three separate price texts are filled: the subtotal, the total price line and the total
        // in mTotalView.
        this.mSubtotal.setText(subTotalPrice);
    }

    @Override
    public void showTotalPrice(String total) {
        this.mTotalPriceView.setText(total);
    }

    @Override
    public void showPrice(String total) {
        this.mTotalView.setText(total);
    }

    @Override
    public void backToProductsListing() {
        // Leaves the basket through exit, so the caller sees it finish with the usual slide
        // animation.
        exit();
    }

    @Override
    public void showBarcodePromo(String code) {
        // Produces the same locked state as promoAdded, with the code filled in and the cancel
        // label, so the next promo tap removes it. No analytics event is logged here.
        this.mPromoActionView.setText(getString(R.string.common_cancel));
        this.mPromo.setEnabled(false);
        this.mPromo.setText(code);
    }

    @Override
    public void showError(String error) {
        // Delegates to BaseActivity's message helper to display the presenter's error text.
        message(error);
    }

    @Override
    public void showDiscount() {
        this.mDiscountView.setVisibility(View.VISIBLE);
        this.mDiscountInfoView.setVisibility(View.VISIBLE);
        this.mDiscountValueView.setVisibility(View.VISIBLE);
        // Shows the pool field's current text as a negative euro amount, so pool text "5" displays
        // "-5€".
        this.mDiscountValueView.setText(String.format("-%1s€", this.mPool.getText()));
    }

    @Override
    public void showPoolSubTotal(String subTotal) {
        this.mGlobalPoolView.setVisibility(View.VISIBLE);
        this.mPoolTotalView.setVisibility(View.VISIBLE);
        // Fills the pool total template with the subtotal string and shows it inside the global
        // pool block.
        this.mPoolTotalView.setText(String.format(getString(R.string.order_basket_pool_total_info), subTotal));
    }

    @Override
    public void timeSlotsExceeded() {
        // Uses BaseActivity's navigation back to the order screen when the selected time slot can
        // no longer be used.
        backToOrderActivity();
    }

    @Override
    public void hidePoolSubTotal() {
        this.mGlobalPoolView.setVisibility(View.GONE);
        this.mPoolTotalView.setVisibility(View.GONE);
    }

    @Override
    public void hideDiscount() {
        this.mDiscountView.setVisibility(View.GONE);
        this.mDiscountInfoView.setVisibility(View.GONE);
        this.mDiscountValueView.setVisibility(View.GONE);
    }

    @Override
    public void phoneNumberUnChecked() {
        // Both phone check outcomes lead on: unchecked opens the phone screen for a result, and
        // checked goes straight to payment.
        goPhoneNumber();
    }

    @Override
    public void phoneNumberChecked() {
        goPayment();
    }

    @Override
    public void showPool(String amount) {
        // The available amount is used as the field hint and, coloured with the primary colour,
        // inside the pool total text.
        this.mPool.setHint(amount);
        this.mTotalPoolView.setText(String.format(getString(R.string.order_basket_pool_total), Strings.color(ContextCompat.getColor(this, R.color.colorPrimary), amount)));
    }

    @Override
    public void showPoolError() {
        // The error stays visible until the next edit of the pool field, which the text watcher
        // from onCreate clears.
        TextView poolErrorView = this.mPoolLayout.findViewById(R.id.txt_error);
        poolErrorView.setText(getString(R.string.error_amount_invalid));
        poolErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void promoRemoved() {
        // Returns the promo row to its input state: OK label, enabled empty field, keyboard
        // hidden.
        this.mPromoActionView.setText(getString(R.string.common_ok));
        this.mPromo.setEnabled(true);
        this.mPromo.setText(null);
        hideKeyboard(this.mPromo);
    }

    @Override
    public void promoAdded() {

        // Logs the entered code as a "panier_code_promo" analytics event, then locks the field and
        // switches the button to cancel.
        Bundle bundle = new Bundle();
        bundle.putString("code_promo", this.mPromo.getText().toString());
        mFirebaseAnalytics.logEvent("panier_code_promo", bundle);
        this.mPromoActionView.setText(getString(R.string.common_cancel));
        this.mPromo.setEnabled(false);
    }

    @Override
    public void poolRemoved() {
        // Undoes poolUsed: the input comes back, the used label is hidden, and the field is
        // emptied and enabled again.
        this.mPoolInputLayout.setVisibility(View.VISIBLE);
        this.mPoolView.setVisibility(View.GONE);
        this.mPoolActionView.setText(getString(R.string.common_ok));
        this.mPool.setEnabled(true);
        this.mPool.setText(null);
        hideKeyboard(this.mPool);
    }

    @Override
    public void poolUsed() {
        // Swaps the input for a label that shows the amount from the pool field. The field is
        // disabled but keeps its text, which this label and showDiscount read.
        this.mPoolInputLayout.setVisibility(View.GONE);
        this.mPoolView.setVisibility(View.VISIBLE);
        this.mPoolActionView.setText(getString(R.string.common_cancel));
        this.mPoolView.setText(String.format(getString(R.string.order_basket_pool_used), Strings.color(ContextCompat.getColor(OrderBasketActivity.this, R.color.colorPrimary), mPool.getText())));
        this.mPool.setEnabled(false);
    }

    @Override
    public void hidePool() {
        // Hides the whole pool row, including the input and its action button.
        this.mPoolLayout.setVisibility(View.GONE);
    }

    @Override
    public void quit() {
        // Presenter-requested close, going through the same exit animation as back.
        exit();
    }

    /**
     * These callbacks serve the focus-loss and keyboard validations. Success does nothing there,
     * because only the promo and pool buttons submit values to the presenter.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onValidatorSuccess() {

    }

    @Override
    public void onValidatorError(TextView textView, String error) {
        // Shows the message in the error view the validator was bound to, which the matching text
        // watcher clears on the next edit.
        textView.setVisibility(View.VISIBLE);
        textView.setText(error);
    }

    @OnClick(R.id.btn_payment)
    public void onPaymentClick() {
        // Payment does not open directly; validate first checks whether login is needed, then asks
        // the presenter for the phone check.
        validate();
    }

    @OnClick(R.id.btn_promo)
    public void onPromoClick() {
        // Compares the button label with the cancel string, ignoring case. A match removes the
        // applied code using the field's text; otherwise the field is validated and only a pass
        // calls addPromo.
        if (this.mPromoActionView.getText().toString().toLowerCase().equals(getString(R.string.common_cancel).toLowerCase())) {
            this.mPresenter.removePromo(this.mPromo.getText().toString());
        } else {
            this.promoValidator.onValidate(new TextInputValidator.validator() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onValidatorSuccess() {
                    mPresenter.addPromo(mPromo.getText().toString());
                }

                @Override
                public void onValidatorError(TextView errorView, String error) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(error);
                }
            });
            // The keyboard is hidden in the add path right after validation starts, whatever its
            // result.
            hideKeyboard(this.mPromo);
        }
    }

    @OnClick(R.id.btn_header_back)
    public void onBackClick() {
        exit();
    }

    @OnClick(R.id.btn_change)
    public void onChangeClick() {
        // After the user confirms, returns RESULT_OK with an EXTRA_CHANGE_STORE marker and closes,
        // so an activity that started this one for a result can react to the store change.
        confirm(getString(R.string.common_warning), getString(R.string.order_basket_store_change_alert), true, (dialog, which) -> {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_CHANGE_STORE", "EXTRA_CHANGE_STORE");
            setResult(Activity.RESULT_OK, intent);
            exit();
        });
    }

    @Optional
    @OnClick(R.id.btn_pool)
    public void onUsedPoolClick() {
        // Same label-as-state toggle as the promo button: the cancel label cancels the pool, and
        // otherwise the amount is validated first.
        if (this.mPoolActionView.getText().toString().toLowerCase().equals(getString(R.string.common_cancel).toLowerCase())) {
            this.mPresenter.cancelPool();
        } else {
            this.poolValidator.onValidate(new TextInputValidator.validator() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onValidatorSuccess() {
                    // On a valid amount, asks for a password in a dialog with a masked text field.
                    // OK passes the password (or null) and the pool amount text to dialogOk.
                    // Cancel only hides the keyboard, and the dialog cannot be dismissed any other
                    // way.
                    final EditText editText = new EditText(OrderBasketActivity.this);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(50, 0, 50, 0);
                    AlertDialog.Builder dialog = new AlertDialog.Builder(OrderBasketActivity.this, R.style.DialogStyle);
                    dialog.setMessage(getString(R.string.order_basket_input_password));
                    dialog.setPositiveButton(getString(R.string.common_ok), (dialog1, which) -> mPresenter.dialogOk((editText.getText() == null ? null : editText.getText().toString()), mPool.getText().toString()));
                    dialog.setNegativeButton(getString(R.string.common_cancel), (dialog1, which) -> hideKeyboard(editText));
                    dialog.setCancelable(false);
                    dialog.setView(editText);
                    dialog.show();
                }

                @Override
                public void onValidatorError(TextView errorView, String error) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(error);
                }
            });
            hideKeyboard(this.mPool);
        }
    }

    // PRIVATE
    private void initUI() {
        setImageToolbarAction(true);
        // The order type and schedule come straight from the intent extras set in newIntent.
        this.mTitleView.setText(getString(R.string.order_basket_title));
        this.mOrderTypeView.setText(getIntent().getStringExtra("EXTRA_ORDER_TYPE"));
        this.mScheduleView.setText(getIntent().getStringExtra("EXTRA_ORDER_SCHEDULE"));
    }

    // NAVIGATION
    private void exit() {
        // Single exit path used by back, header back, quit, backToProductsListing and the store
        // change, so every close plays the same slide animation.
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    private void validate() {
        // When the presenter asks for a login redirect, the login screen opens with the flag true
        // and no phone check runs. Otherwise the phone check answers through phoneNumberChecked or
        // phoneNumberUnChecked.
        if (this.mPresenter.loginRedirect()) {
            startActivity(LoginHomeActivity.newIntent(this, true));
            overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        } else {
            this.mPresenter.checkPhoneNumber();
        }
    }

    private void goPayment() {

        // Builds the payment intent from this screen's own intent extras, forwarding the cart
        // bundle, order type and schedule as they were received.
        startActivity(OrderBasketPaymentActivity.newIntent(this, Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CART_BUNDLE")), getIntent().getStringExtra("EXTRA_ORDER_TYPE"), getIntent().getStringExtra("EXTRA_ORDER_SCHEDULE")));
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    private void goPhoneNumber() {
        // Started for a result under REQUEST_ORDER_PHONE so that onActivityResult can continue to
        // payment once the phone screen returns OK.
        startActivityForResult(OrderBasketPhoneActivity.newIntent(this), Constants.REQUEST_ORDER_PHONE);
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }
}
