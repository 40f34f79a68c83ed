/*
 * Drives the ordering screen for one store: it reads store, cart, time-slot and delivery extras
 * into fields and a CartBundle, then lets OrderPresenter load time slots, navigation and the
 * basket, and routes the user's product picks into the right flow. Startup differs by mode: with
 * both a cart id and a delivery delay on the DelArte target, the basket is attached at once;
 * otherwise today's slots and then tomorrow's are loaded, then the navigation tree, and only then
 * is a basket created. Product taps go through composeProduct or composeBundle. These open choice
 * dialogs, upselling, personalization, bundle or detail screens, or add the item straight to the
 * cart. Child screens report back through onActivityResult, and the fields are kept across
 * recreation by onSaveInstanceState and onCreate.
 */
package fr.elvafen.leduff.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.ModeDelivery;
import fr.elvafen.leduff.mvp.model.NavigationAnswer;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.presenter.order.OrderPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDeliveryAlertFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderPagerAdapter;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductChoiceDialogFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderTypeFragment;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationActivity;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationChoiceFragment;
import fr.elvafen.leduff.utils.Constants;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Acts both as the presenter's OrderView and as the listener for every dialog and fragment it
 * opens, so each of their callbacks lands here and reads the shared cart, store and time-slot
 * fields.
 */
public class OrderActivity
        extends BaseActivity
        implements OrderView,
        HasAndroidInjector,
        OrderBasketFragment.OnBasketListener,
        OrderTypeFragment.onOrderTypeListener,
        OrderScheduleFragment.OnOrderScheduleListener,
        OrderProductChoiceDialogFragment.OnChoiceListener,
        OrderPersonalizationChoiceFragment.OnPersonalizationChoiceListener,
        OrderAgeCertificationFragment.OnAgeCertificationListener {

    private static final String TAG = "OrderActivity";

    /**
     * Builds a collect-mode start intent with only the store identity. Without cart id and
     * delivery delay extras, isDelArteDelivery stays false and init takes the time-slot loading
     * path.
     */
    public static Intent newIntent(@NonNull Context context, @NonNull String storeId, @NonNull String storeName, @NonNull String storeTown) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("EXTRA_STORE_ID", storeId);
        intent.putExtra("EXTRA_STORE_NAME", storeName);
        intent.putExtra("EXTRA_STORE_TOWN", storeTown);
        return intent;
    }

    /**
     * Copies whatever store id, name and town the static fields hold at call time, so it only
     * reopens the store that a previous instance in the same process last set.
     */
    public static Intent newIntent(@NonNull Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("EXTRA_STORE_ID", storeId);
        intent.putExtra("EXTRA_STORE_NAME", storeName);
        intent.putExtra("EXTRA_STORE_TOWN", storeTown);
        return intent;
    }

    /**
     * Carries only the order-done flag; no store or cart extras are set, so init reads null for
     * all of them.
     */
    public static Intent newIntent(@NonNull Context context, boolean isOrderDone) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("EXTRA_ORDER_DONE", isOrderDone);
        return intent;
    }

    /**
     * Supplies both a cart id and a delivery delay, the two extras that make isDelArteDelivery
     * true on the DelArte target. For example, cartId "c1" with deliveryDelay "30 min" leads init
     * to attach the basket at once and skip time-slot loading.
     */
    public static Intent newDeliveryIntent(@NonNull Context context, @NonNull String cartId, @NonNull String storeId, @NonNull String storeName, @NonNull String storeTown, @NonNull String deliveryDelay, @NonNull String timeSlotBegin, @NonNull String timeSlotEnd) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("EXTRA_STORE_ID", storeId);
        intent.putExtra("EXTRA_CART_ID", cartId);
        intent.putExtra("EXTRA_STORE_NAME", storeName);
        intent.putExtra("EXTRA_STORE_TOWN", storeTown);
        intent.putExtra("EXTRA_TIME_SLOT_BEGIN", timeSlotBegin);
        intent.putExtra("EXTRA_TIME_SLOT_END", timeSlotEnd);
        intent.putExtra("EXTRA_STORE_DELIVERY_DELAY", deliveryDelay);
        return intent;
    }

    @BindView(R.id.lc_order_collect)
    ConstraintLayout orderCollectView;
    @BindView(R.id.lc_order_delivery)
    ConstraintLayout orderDeliveryView;
    @BindView(R.id.txt_order_type)
    TextView mOrderTextView;
    @BindView(R.id.btn_order_schedule)
    Button mScheduleView;
    @BindView(R.id.btn_order_type)
    Button mOrderTypeView;
    @BindView(R.id.tab_categories)
    TabLayout mCategoriesView;
    @BindView(R.id.vp_products)
    ViewPager mProductsView;
    @BindView(R.id.txt_delivery_delay)
    TextView mDelayTextView;

    @Inject
    DispatchingAndroidInjector<Object> mFragmentDispatchingInjector;
    @Inject
    OrderPresenter mPresenter;

    /**
     * These four fields are static, so every instance of this activity in the process shares them.
     * The last values written by init or by state restore are the ones the no-argument newIntent
     * and later callbacks see.
     */
    private static String storeId;
    private static String storeName;
    private static String storeTown;
    /**
     * Time slot and cart id are public and per instance. Several callbacks overwrite them, and
     * they are passed to every add-to-cart and child-screen call, so they must be set before the
     * user can add products.
     */
    public String timeSlotBegin;
    public String timeSlotEnd;
    public String cartId;
    private static String deliveryDelay;
    private String mCategoryId;
    private String mBundleComponentId;
    /**
     * Holds the lists from the presenter callbacks and hands them to the schedule dialog. On the
     * DelArte collect path tomorrow's list is never loaded, so it stays null there.
     */
    private ArrayList<String> mTimeSlotsToday;
    private ArrayList<String> mTimeSlotsTomorrow;
    private OrderBasketFragment mOrderBasketFragment;
    private OrderBasketDeliveryAlertFragment mOrderDeliveryAlertFragment;
    /**
     * Set by ShowNavigationTree and read by showNavigation. Tabs are built only after this holds
     * the tree.
     */
    private List<NavigationAnswer> mNavigationAnswers;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Mirrors the cart, store, slot, category and bundle-component values for child screens and
     * the pager adapter. Each setter call here keeps it in step with the matching field.
     */
    public CartBundle cartBundle;

    /**
     * Tells BaseActivity which layout resource to inflate for this screen.
     */
    @Override
    protected int currentLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger injection has to run before super.onCreate so that mPresenter and the fragment
        // injector are ready for init and for any fragments restored by the superclass.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        init();
        // At this point init has already asked the presenter to load time slots or navigation. The
        // view is attached right after, and its results come back through the OrderView callbacks.
        mPresenter.onAttachView(this);
        // On recreation, the saved values replace the intent values that init just read. The keys
        // match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            // The cart bundle is saved wrapped by Parceler
            cartBundle = Parcels.unwrap(savedInstanceState.getParcelable("EXTRA_CART_BUNDLE"));
            mBundleComponentId = savedInstanceState.getString("EXTRA_BUNDLE_COMPONENT_ID");
            deliveryDelay = savedInstanceState.getString("EXTRA_STORE_DELIVERY_DELAY");
            timeSlotBegin = savedInstanceState.getString("EXTRA_TIME_SLOT_BEGIN");
            timeSlotEnd = savedInstanceState.getString("EXTRA_TIME_SLOT_END");
            mCategoryId = savedInstanceState.getString("EXTRA_CATEGORY_ID");
            storeName = savedInstanceState.getString("EXTRA_STORE_NAME");
            storeTown = savedInstanceState.getString("EXTRA_STORE_TOWN");
            storeId = savedInstanceState.getString("EXTRA_STORE_ID");
            cartId = savedInstanceState.getString("EXTRA_CART_ID");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy so the presenter no longer calls back into this destroyed
        // view.
        mPresenter.onDettachView(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves every field that init or the callbacks can change, so the recreated activity keeps
        // the chosen slot, category and bundle component rather than the intent defaults.
        outState.putString("EXTRA_BUNDLE_COMPONENT_ID", mBundleComponentId);
        outState.putString("EXTRA_STORE_DELIVERY_DELAY", deliveryDelay);
        outState.putString("EXTRA_TIME_SLOT_BEGIN", timeSlotBegin);
        outState.putString("EXTRA_TIME_SLOT_END", timeSlotEnd);
        outState.putString("EXTRA_CATEGORY_ID", mCategoryId);
        outState.putString("EXTRA_CATEGORY_ID", mCategoryId);
        outState.putString("EXTRA_STORE_NAME", storeName);
        outState.putString("EXTRA_STORE_TOWN", storeTown);
        outState.putString("EXTRA_STORE_ID", storeId);
        outState.putString("EXTRA_CART_ID", cartId);
        // CartBundle is a Parceler model, so it is wrapped into a Parcelable here and unwrapped
        // under the same key in onCreate.
        outState.putParcelable("EXTRA_CART_BUNDLE", Parcels.wrap(cartBundle));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for any result code, including cancel: coming back from the completion or basket
        // screen always refreshes the basket fragment. In delivery mode it also refreshes the
        // delivery alert and rebuilds the tabs.
        if (requestCode == Constants.REQUEST_COMPLETED || requestCode == Constants.REQUEST_BASKET) {
            if (mOrderBasketFragment != null)
                mOrderBasketFragment.reload();
            if (isDelArteDelivery()) {
                if (mOrderDeliveryAlertFragment != null)
                    mOrderDeliveryAlertFragment.reload();
            }
            // The tabs are rebuilt only when the cart bundle itself reports delivery mode, so the
            // pager adapter gets the current cartBundle after a return.
            if (isDelArteDelivery()) {
                if (cartBundle != null && cartBundle.isDelArteDeliveryMode())
                    showNavigation();
            }
        }

        // Only successful results that carry data are routed. A cancelled child screen still
        // triggers the reload above but nothing below.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // The detail screen returns either a product to add or a product whose ingredients
                // should be personalized. Individually sold products go through composeProduct,
                // and the rest go through composeBundle with isAdd false.
                case Constants.REQUEST_DETAIL:
                    if (data.getParcelableExtra("EXTRA_PRODUCT_ADD") != null) {
                        ProductListing product = (ProductListing) Parcels.unwrap(data.getParcelableExtra("EXTRA_PRODUCT_ADD"));
                        if (product.isSoldIndividually()) {
                            composeProduct(product, mCategoryId);
                        } else {
                            composeBundle(false, product, mCategoryId);
                        }
                    } else if (data.getParcelableExtra("EXTRA_INGREDIENT_ADD") != null) {
                        ProductListing product = (ProductListing) Parcels.unwrap(data.getParcelableExtra("EXTRA_INGREDIENT_ADD"));
                        toPersonalization(product);
                    }
                    break;
                // The customize screen returns the chosen product. mBundleComponentId decides the
                // path: it is empty when the pick came from resultChoiceSolo or composeProduct,
                // which adds the product directly, and set when it came from resultChoiceMenu or
                // composeBundle, which goes on to compose a bundle with that component.
                case Constants.REQUEST_UPSELLING:
                    String productId = data.getStringExtra("EXTRA_PRODUCT_ID");
                    String productName = data.getStringExtra("EXTRA_PRODUCT_NAME");
                    if (Strings.isNullOrEmpty(mBundleComponentId)) {
                        mPresenter.addProduct(cartId, storeId, productId, timeSlotBegin, timeSlotEnd);
                        // Logs an add-to-cart event for one unit, so value and price are both the
                        // unit price. For example, a price of 4.5 logs value 4.5 and price 4.5
                        // along with its currency.
                        ProductListing addProduct = (ProductListing) Parcels.unwrap(data.getParcelableExtra("EXTRA_PRODUCT"));
                        Bundle addProductBundle = new Bundle();
                        addProductBundle.putInt("quantity", 1);
                        addProductBundle.putString("item_name", addProduct.getName());
                        addProductBundle.putString("item_id", addProduct.getCode());
                        addProductBundle.putDouble("value", addProduct.getPrice().toDouble());
                        addProductBundle.putDouble("price", addProduct.getPrice().toDouble());
                        addProductBundle.putString("currency", addProduct.getPrice().getCurrency());
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, addProductBundle);
                    } else {
                        startActivityForResult(OrderBundleActivity.newIntent(this, isDelArteDelivery(), productName, cartId, storeId, productId, mBundleComponentId, timeSlotBegin, timeSlotEnd), Constants.REQUEST_BUNDLE);
                        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
                    }
                    break;
                // A finished bundle can ask to jump to the completion screen, which is given the
                // cross-selling product id returned by the bundle screen.
                case Constants.REQUEST_BUNDLE:
                    if (data.getBooleanExtra("EXTRA_REDIRECT_COMPLETED", false)) {
                        showCompleted(data.getStringExtra("EXTRA_CROSSELLING_PRODUCT_ID"));
                    }
                    break;
                // The completion screen either adds another product through the same routing as
                // REQUEST_DETAIL, or asks to open the full basket.
                case Constants.REQUEST_COMPLETED:
                    if (data.getParcelableExtra("EXTRA_PRODUCT_ADD") != null) {
                        ProductListing product = (ProductListing) Parcels.unwrap(data.getParcelableExtra("EXTRA_PRODUCT_ADD"));
                        if (product.isSoldIndividually()) {
                            composeProduct(product, mCategoryId);
                        } else {
                            composeBundle(false, product, mCategoryId);
                        }
                    } else if (data.getBooleanExtra("EXTRA_REDIRECT_BASKET", false)) {
                        basketRedirect();
                    }
                    break;
                // A non-empty change-store extra from the basket leaves the ordering flow and
                // returns home.
                case Constants.REQUEST_BASKET:
                    if (Strings.isNotNullOrEmpty(data.getStringExtra("EXTRA_CHANGE_STORE"))) {
                        exit();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Back never just finishes this activity; it always routes through exit so the user lands on
     * the home screen.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Sets the order-type button label from the listener's choice.
     */
    @Override
    public void orderTypeSelected(boolean isWebOrder) {
        if (isWebOrder) {
            mOrderTypeView.setText(getText(R.string.order_type_weborder));
        } else {
            mOrderTypeView.setText(getText(R.string.order_type_spot));
        }
    }

    @Override
    public void showProgress() {
        onLoading();
    }

    @Override
    public void hideProgress() {
        onLoaded();
    }

    /**
     * When the presenter reports that the time slots are exceeded, control goes to
     * backToOrderActivity.
     */
    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    /**
     * Called by the presenter after createBasket, and directly by init in delivery mode with the
     * intent's cart id. The basket fragment is added hidden and shown later through
     * basketRedirectShow. commitAllowingStateLoss lets the commit go through even if state has
     * already been saved.
     */
    @Override
    public void basketCreated(String cartId) {
        this.cartId = cartId;
        cartBundle.setCartId(cartId);
        mOrderBasketFragment = OrderBasketFragment.newInstance(cartId, storeId, timeSlotBegin, timeSlotEnd);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_basket, mOrderBasketFragment)
                .hide(mOrderBasketFragment)
                .commitAllowingStateLoss();
        // The delivery alert fragment exists only in delivery mode. Its reference stays null
        // otherwise, which the null checks in onActivityResult rely on.
        if (isDelArteDelivery()) {
            mOrderDeliveryAlertFragment = OrderBasketDeliveryAlertFragment.newInstance(cartId, storeId, timeSlotBegin, timeSlotEnd);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_delivery_alert, mOrderDeliveryAlertFragment)
                    .hide(mOrderDeliveryAlertFragment)
                    .commitAllowingStateLoss();
        }
        sendBasketCreatedEvent();
    }

    /**
     * Sends the basket-initialisation analytics event. Store id and name are added only for
     * collect mode; in delivery mode just the mode value is logged.
     */
    public void sendBasketCreatedEvent() {
        Bundle bundle = new Bundle();
        String NB_ORDER_TYPE;
        if (isDelArteDelivery()) {
            NB_ORDER_TYPE = ModeDelivery.DELIVERY.toString();
        } else {
            NB_ORDER_TYPE = ModeDelivery.ORDER_OUT.toString();
            bundle.putString("restaurant_id", storeId);
            bundle.putString("restaurant", storeName);
        }
        bundle.putString("mode_livraison", NB_ORDER_TYPE);
        mFirebaseAnalytics.logEvent("panier_initialisation", bundle);
    }

    /**
     * First step of the collect-mode startup chain. On DelArte, an empty list shows a blocking
     * dialog whose only action is exit, and otherwise navigation loads right away. On other
     * targets, tomorrow's slots are always loaded next, with a flag telling the presenter whether
     * today was empty.
     */
    @Override
    public void timeSlotsOfTodayLoaded(ArrayList<String> timeSlotsOfToday) {
        this.mTimeSlotsToday = timeSlotsOfToday;
        if (Target.isDelArte()) {
            if (timeSlotsOfToday.size() == 0) {
                uncancelableConfirm(getString(R.string.order_no_timeslots_available), (dialog, which) -> {
                    exit();
                });
            } else {
                mScheduleView.setEnabled(true);
                mPresenter.loadNavigations(storeId);
            }
        } else {
            if (timeSlotsOfToday.size() == 0) {
                mPresenter.loadTimeSlotsOfTomorrow(storeId, true);
            } else {

                mPresenter.loadTimeSlotsOfTomorrow(storeId, false);
            }
        }
    }

    /**
     * Leaves the screen only when both days are empty. For example, with zero slots today and
     * three tomorrow, the schedule button is enabled and navigation loads. mTimeSlotsToday must
     * already be set by the previous callback.
     */
    @Override
    public void timeSlotsOfTomorrowLoaded(ArrayList<String> timeSlotsOfTomorrow) {
        if (timeSlotsOfTomorrow.size() == 0 && mTimeSlotsToday.size() == 0) {
            uncancelableConfirm(getString(R.string.order_no_timeslots_available), (dialog, which) -> {
                exit();
            });
        } else {
            this.mTimeSlotsTomorrow = timeSlotsOfTomorrow;
            mScheduleView.setEnabled(true);
            mPresenter.loadNavigations(storeId);
        }
    }

    /**
     * Stores the earliest slot as the current one, in both the fields and cartBundle. The format
     * pattern %1s is a plain string with a minimum width of 1, so it gives "<early text> -
     * <label>".
     */
    @Override
    public void showProductsEarly(String currentTimeSlotLabel, String timeSlotBegin, String timeSlotEnd) {
        this.timeSlotBegin = timeSlotBegin;
        this.timeSlotEnd = timeSlotEnd;
        cartBundle.setTimeSlotBegin(timeSlotBegin);
        cartBundle.setTimeSlotEnd(timeSlotEnd);
        mScheduleView.setText(String.format("%1s - %2s", getString(R.string.common_early), currentTimeSlotLabel));
    }

    @Override
    public void productAdded(String productId) {
        showCompleted(productId);
    }

    /**
     * The presenter may call this off the main thread, so all view and field work is posted with
     * runOnUiThread.
     */
    @Override
    public void ShowNavigationTree(List<NavigationAnswer> navigationAnswers) {
        runOnUiThread(() -> {
            mNavigationAnswers = navigationAnswers;
            // An empty delivery delay marks the collect path. That path still has no basket, so it
            // opens the schedule dialog and asks the presenter to create one. In delivery mode the
            // basket was already attached in init.
            if (Strings.isNullOrEmpty(deliveryDelay)) {
                onTimeSlotBricocheClick();
                mPresenter.createBasket(cartId, storeId, timeSlotBegin, timeSlotEnd);
            }
            hideProgress();
            showNavigation();
        });
    }

    /**
     * Called by the schedule dialog. It updates the slot in both the fields and cartBundle before
     * the tabs are rebuilt, so the new pager adapter gets the new slot.
     */
    @Override
    public void timeSlotSelected(boolean isToday, String timeSlotBegin, String timeSlotEnd, String timeSlotLabel) {
        cartBundle.setTimeSlotBegin(timeSlotBegin);
        cartBundle.setTimeSlotEnd(timeSlotEnd);
        this.timeSlotBegin = timeSlotBegin;
        this.timeSlotEnd = timeSlotEnd;
        if (isToday) {
            mScheduleView.setText(String.format("%1s - %2s", getString(R.string.common_today), timeSlotLabel));
        } else {
            mScheduleView.setText(String.format("%1s - %2s", getString(R.string.common_tomorrow), timeSlotLabel));
        }
        OrderActivity.this.showNavigation();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mFragmentDispatchingInjector;
    }

    /**
     * A solo pick from the product choice dialog clears any bundle component, so a later upselling
     * result adds the product directly instead of composing a bundle.
     */
    @Override
    public void resultChoiceSolo(@NonNull ProductListing productListing) {
        cartBundle.setBundleComponentId(null);
        mBundleComponentId = null;
        if (mPresenter.isUpSelling(productListing)) {
            showUpSelling(productListing);
        } else {
            mPresenter.addProduct(cartId, storeId, productListing.getCode(), timeSlotBegin, timeSlotEnd);
            Bundle bundle = new Bundle();
            bundle.putInt("quantity", 1);
            bundle.putString("item_name", productListing.getName());
            bundle.putString("item_id", productListing.getCode());
            bundle.putDouble("value", productListing.getPrice().toDouble());
            bundle.putDouble("price", productListing.getPrice().toDouble());
            bundle.putString("currency", productListing.getPrice().getCurrency());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
        }
    }

    /**
     * A menu pick stores the component id, so an upselling result later opens the bundle screen
     * with it. Without upselling, the bundle screen opens at once.
     */
    @Override
    public void resultChoiceMenu(@NonNull ProductListing productListing, @NonNull String bundleComponentId) {
        cartBundle.setBundleComponentId(bundleComponentId);
        mBundleComponentId = bundleComponentId;
        if (mPresenter.isUpSelling(productListing)) {
            showUpSelling(productListing);
        } else {
            startActivityForResult(
                    OrderBundleActivity.newIntent(this, isDelArteDelivery(), productListing.getName(), cartId, storeId, productListing.getCode(), bundleComponentId, timeSlotBegin, timeSlotEnd),
                    Constants.REQUEST_BUNDLE);
            overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
        }
    }

    /**
     * Passes the current button labels along with cartBundle, so the basket screen shows the same
     * order type and slot text as this screen.
     */
    @Override
    public void basketRedirect() {
        startActivityForResult(OrderBasketActivity.newIntent(this, cartBundle, mOrderTypeView.getText().toString(), mScheduleView.getText().toString()), Constants.REQUEST_BASKET);
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    /**
     * Guarded by the null check, because the basket fragment only exists once basketCreated has
     * run.
     */
    @Override
    public void basketRedirectHide() {
        if (mOrderBasketFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .hide(mOrderBasketFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Shows the basket fragment that basketCreated added hidden, with a fade transition.
     */
    @Override
    public void basketRedirectShow() {
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .show(mOrderBasketFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Adds one unit of the product to the current cart and slot, then logs the same single-unit
     * add-to-cart event as the other direct-add paths.
     */
    @Override
    public void toCart(ProductListing product) {
        mPresenter.addProduct(cartId, storeId, product.getCode(), timeSlotBegin, timeSlotEnd);
        Bundle bundle = new Bundle();
        bundle.putInt("quantity", 1);
        bundle.putString("item_name", product.getName());
        bundle.putString("item_id", product.getCode());
        bundle.putDouble("value", product.getPrice().toDouble());
        bundle.putDouble("price", product.getPrice().toDouble());
        bundle.putString("currency", product.getPrice().getCurrency());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    /**
     * Opens personalization with the template of the product's first personalization bundle. The
     * product must have at least one such bundle for getFirstPersonalizationBundle to supply a
     * template id.
     */
    @Override
    public void toPersonalization(ProductListing product) {
        startActivityForResult(
                OrderPersonalizationActivity.newIntent(this, storeId, cartId, product.getFirstPersonalizationBundle().getBundleTemplateId(), product, timeSlotBegin, timeSlotEnd),
                895);
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.btn_order_quit)
    public void onBackActionClick() {
        exit();
    }

    /**
     * The same handler opens the schedule dialog from the button and from ShowNavigationTree. The
     * last argument tells the dialog whether a cart id already exists.
     */
    @OnClick(R.id.btn_order_schedule)
    public void onTimeSlotBricocheClick() {
        // Today is assumed unless the first six characters of the button text equal the full
        // "tomorrow" string, so the check only matches when that string is six characters long.
        // The button text has to be at least six characters for substring to succeed.
        boolean isToday = !mScheduleView.getText().toString().substring(0, 6).equals(getString(R.string.common_tomorrow));
        OrderScheduleFragment.newInstance(isToday, mTimeSlotsToday, mTimeSlotsTomorrow, true, Strings.isNotNullOrEmpty(cartId)).show(getSupportFragmentManager(), OrderScheduleFragment.TAG);
    }

    /**
     * Opens the same schedule dialog from the order-type text shown on the DelArte target, using
     * the same today-or-tomorrow test on the schedule button text.
     */
    @OnClick(R.id.txt_order_type)
    public void onTimeSlotDelarteClick() {
        boolean isToday = !mScheduleView.getText().toString().substring(0, 6).equals(getString(R.string.common_tomorrow));
        OrderScheduleFragment.newInstance(isToday, mTimeSlotsToday, mTimeSlotsTomorrow, true, Strings.isNotNullOrEmpty(cartId)).show(getSupportFragmentManager(), OrderScheduleFragment.TAG);
    }

    /**
     * Opens product detail with the current store, slot and cartBundle. Its result is handled
     * under REQUEST_DETAIL in onActivityResult.
     */
    public void orderDetail(ProductListing productListing, String categoryProductId) {
        startActivityForResult(
                OrderProductDetailActivity.newIntent(this, productListing.getCode(), storeId, timeSlotBegin, timeSlotEnd, cartBundle, true),
                Constants.REQUEST_DETAIL);
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    /**
     * Sets up a multi-item product. The bundle component field and cartBundle are set together
     * from the product's first cross bundle, or cleared when isAdd is true, so later upselling and
     * bundle results know which component to fill.
     */
    public void composeBundle(boolean isAdd, ProductListing product, String categoryId) {
        // isAdd skips all the choice, upselling and personalization checks and opens the bundle
        // screen with no component id.
        if (isAdd) {
            mBundleComponentId = null;
        } else {
            mBundleComponentId = product.getFirstCrossBundle().getBundleTemplateId();
        }
        mCategoryId = categoryId;
        if (isAdd) {
            cartBundle.setBundleComponentId(null);
        } else {
            cartBundle.setBundleComponentId(product.getFirstCrossBundle().getBundleTemplateId());
        }
        cartBundle.setCategoryId(categoryId);
        if (isAdd) {
            startActivityForResult(
                    OrderBundleActivity.newIntent(this, isDelArteDelivery(), product.getName(), cartId, storeId, product.getCode(), null, timeSlotBegin, timeSlotEnd),
                    Constants.REQUEST_BUNDLE);
            overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
        } else {

            // Checks run in order: solo-or-menu choice, then upselling, then personalization or
            // plain bundle. Only the first matching path runs, and the last two use the first
            // cross bundle's template id.
            if (mPresenter.isProductChoiceSoloOrMenuDisplayed(product)) {
                OrderProductChoiceDialogFragment orderProductChoiceDialogFragment = OrderProductChoiceDialogFragment.newInstance(product);
                orderProductChoiceDialogFragment.show(getSupportFragmentManager(), OrderProductChoiceDialogFragment.TAG);
            } else {

                // Don't compose if upselling
                if (mPresenter.isUpSelling(product)) {
                    showUpSelling(product);
                } else {
                    if (product.isPerzonalizableBundle()) {
                        startActivityForResult(
                                OrderPersonalizationActivity.newIntent(this, storeId, cartId, product.getFirstPersonalizationBundle().getBundleTemplateId(), product, timeSlotBegin, timeSlotEnd),
                                895);
                    } else {
                        startActivityForResult(
                                OrderBundleActivity.newIntent(this, isDelArteDelivery(), product.getName(), cartId, storeId, product.getCode(), product.getFirstCrossBundle().getBundleTemplateId(), timeSlotBegin, timeSlotEnd),
                                Constants.REQUEST_BUNDLE);
                    }
                    overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
                }
            }
        }
    }

    /**
     * Sets up an individually sold product. Any bundle component is cleared first, so later
     * upselling results take the direct-add branch.
     */
    public void composeProduct(ProductListing product, String categoryId) {
        mCategoryId = categoryId;
        mBundleComponentId = null;
        cartBundle.setCategoryId(categoryId);
        cartBundle.setBundleComponentId(null);

        // Only the first matching check runs: solo-or-menu choice, solo-or-personalization choice,
        // upselling, age certification, then a direct add. A product that needs age certification
        // but also qualifies for upselling goes to upselling first.
        if (mPresenter.isProductChoiceSoloOrMenuDisplayed(product)) {
            OrderProductChoiceDialogFragment orderProductChoiceDialogFragment = OrderProductChoiceDialogFragment.newInstance(product);
            orderProductChoiceDialogFragment.show(getSupportFragmentManager(), OrderProductChoiceDialogFragment.TAG);
        } else if (mPresenter.isProductChoiceSoloOrPersonalizationDisplayed(product)) {
            OrderPersonalizationChoiceFragment orderPersonalizationChoiceFragment = OrderPersonalizationChoiceFragment.newInstance(product);
            orderPersonalizationChoiceFragment.show(getSupportFragmentManager(), OrderPersonalizationChoiceFragment.TAG);
        } else if (mPresenter.isUpSelling(product)) {
            showUpSelling(product);
        } else if (mPresenter.isAgeCertificationDisplayed(product)) {
            OrderAgeCertificationFragment orderAgeCertificationFragment = OrderAgeCertificationFragment.newInstance(product);
            orderAgeCertificationFragment.show(getSupportFragmentManager(), OrderAgeCertificationFragment.TAG);
        } else {
            mPresenter.addProduct(cartId, storeId, product.getCode(), timeSlotBegin, timeSlotEnd);
            Bundle bundle = new Bundle();
            bundle.putInt("quantity", 1);
            bundle.putString("item_name", product.getName());
            bundle.putString("item_id", product.getCode());
            bundle.putDouble("value", product.getPrice().toDouble());
            bundle.putDouble("price", product.getPrice().toDouble());
            bundle.putString("currency", product.getPrice().getCurrency());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
        }
    }

    // Region Private Methods
    private void init() {
        // Reads the extras into both the fields and a new CartBundle, so the two start out with
        // the same values. A missing extra is read as null.
        cartId = getIntent().getStringExtra("EXTRA_CART_ID");
        storeId = getIntent().getStringExtra("EXTRA_STORE_ID");
        storeName = getIntent().getStringExtra("EXTRA_STORE_NAME");
        storeTown = getIntent().getStringExtra("EXTRA_STORE_TOWN");
        timeSlotBegin = getIntent().getStringExtra("EXTRA_TIME_SLOT_BEGIN");
        timeSlotEnd = getIntent().getStringExtra("EXTRA_TIME_SLOT_END");
        deliveryDelay = getIntent().getStringExtra("EXTRA_STORE_DELIVERY_DELAY");
        cartBundle = new CartBundle(
                getIntent().getStringExtra("EXTRA_CART_ID"),
                getIntent().getStringExtra("EXTRA_STORE_ID"),
                getIntent().getStringExtra("EXTRA_STORE_NAME"),
                getIntent().getStringExtra("EXTRA_STORE_TOWN"),
                getIntent().getStringExtra("EXTRA_TIME_SLOT_BEGIN"),
                getIntent().getStringExtra("EXTRA_TIME_SLOT_END"),
                getIntent().getStringExtra("EXTRA_STORE_DELIVERY_DELAY"));

        setTitle(getIntent().getStringExtra("EXTRA_STORE_NAME"));
        // Only one of the order-type text and the order-type button is visible, chosen by the
        // DelArte target.
        mOrderTextView.setVisibility(Target.isDelArte() ? View.VISIBLE : View.INVISIBLE);
        mOrderTypeView.setVisibility(Target.isDelArte() ? View.INVISIBLE : View.VISIBLE);
        if (Target.isDelArte() && Strings.isNotNullOrEmpty(getIntent().getStringExtra("EXTRA_STORE_TOWN"))) {
            setSubTitle(getIntent().getStringExtra("EXTRA_STORE_TOWN"));
        }
        // In delivery mode the cart already exists, so the schedule button is disabled, the basket
        // is attached right away and only navigation is loaded.
        if (isDelArteDelivery()) {
            orderDeliveryView.setVisibility(View.VISIBLE);
            orderCollectView.setVisibility(View.INVISIBLE);
            mDelayTextView.setText(deliveryDelay);
            mScheduleView.setEnabled(false);
            basketCreated(cartId);
            mPresenter.loadNavigations(storeId);
        } else {
            // Collect mode starts the chain today's slots, then on non-DelArte tomorrow's slots,
            // then navigation, then basket creation.
            mPresenter.loadTimeSlotsOfToday(storeId);
        }
    }

    /**
     * Builds a new pager adapter each time, so every call shows the current cartBundle and
     * navigation tree as tabs.
     */
    private void showNavigation() {
        mProductsView.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), this, cartBundle, mNavigationAnswers));
        mCategoriesView.setupWithViewPager(mProductsView);
    }

    /**
     * Opens the customize screen; its result comes back under REQUEST_UPSELLING and is routed by
     * mBundleComponentId.
     */
    private void showUpSelling(@NonNull ProductListing productListing) {
        startActivityForResult(OrderCustomizeActivity.newIntent(this, productListing, storeId, timeSlotBegin, timeSlotEnd), Constants.REQUEST_UPSELLING);
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    /**
     * Passes mCategoryId as last set by composeProduct or composeBundle, so the completion screen
     * works within the category the product came from.
     */
    private void showCompleted(String crossSellingProductId) {
        startActivityForResult(OrderBundleCompleteActivity.newIntent(this, storeId, crossSellingProductId, mCategoryId, timeSlotBegin, timeSlotEnd), Constants.REQUEST_COMPLETED);
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    /**
     * True only when all three hold: the DelArte target, a non-empty cart id and a non-empty
     * delivery delay. On other targets it is always false.
     */
    private Boolean isDelArteDelivery() {
        return Target.isDelArte() && Strings.isNotNullOrEmpty(cartId) && Strings.isNotNullOrEmpty(deliveryDelay);
    }

    private void exit() {
        Intent intent = HomeActivity.newIntent(this);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing HomeActivity in the
        // task and brings it forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Called once the age certification dialog confirms. It then adds one unit and logs the same
     * add-to-cart event as the other direct-add paths.
     */
    @Override
    public void certified(ProductListing productListing) {
        mPresenter.addProduct(cartId, storeId, productListing.getCode(), timeSlotBegin, timeSlotEnd);
        Bundle bundle = new Bundle();
        bundle.putInt("quantity", 1);
        bundle.putString("item_name", productListing.getName());
        bundle.putString("item_id", productListing.getCode());
        bundle.putDouble("value", productListing.getPrice().toDouble());
        bundle.putDouble("price", productListing.getPrice().toDouble());
        bundle.putString("currency", productListing.getPrice().getCurrency());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    @Override
    public void uncertified(ProductListing productListing) {

    }
}
