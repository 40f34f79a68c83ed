/*
 * Lets the user fill a product bundle step by step, with a presenter doing the cart calls and
 * fragments choosing products. onCreate attaches the presenter and reads cart, store, category,
 * time slot and component id from the intent; on recreation the saved bundle number and component
 * id replace them. init then asks for the category, and mediaLoaded builds the breadcrumb fragment
 * that the step, jump and back handlers depend on. Product picks from the fragments go to the
 * presenter with the current mBundleNo and mBundleComponentId. Its nextStep and bundleUpdated
 * callbacks advance the breadcrumb and record the bundle number, posted through runOnUiThread.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.AddToCartBundleReponse;
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundlePresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBundleView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;
import fr.elvafen.leduff.utils.Animations;
import fr.elvafen.leduff.utils.Strings;

import java.util.List;

import javax.inject.Inject;

public class OrderBundleActivity extends BaseActivity implements HasAndroidInjector, OrderBundleView, OrderBundleProductFragment.OnProductListener, OrderBundleProductMultiFragment.OnProductListener, OrderBundleSubCategoryFragment.OnSubCategoryListener {

    private static final String TAG = "OrderBundleActivity";

    @BindView(R.id.txt_title)
    TextView mTitleView;

    @BindView(R.id.btn_action)
    Button mActionView;

    @BindView(R.id.layout_bypass)
    LinearLayout mByPassView;

    /**
     * Returned by androidInjector, so fragments attached to this activity get their Dagger
     * injection through it.
     */
    @Inject
    DispatchingAndroidInjector<Object> mFragmentDispatchingInjector;

    private String mStoreId;
    private String mTimeSlotEnd;
    private String mTimeSlotBegin;
    private String mCategoryId;
    /**
     * Component currently being filled. It comes from the intent or saved state, and is replaced
     * by the step methods; when it is empty, init starts from the sub-category list.
     */
    private String mBundleComponentId;
    private OrderBundleBreadcrumFragment mOrderBundleBreadscrum;
    private OrderBundleFilterFragment mOrderBundleFilter;
    private OrderBundleProductMultiFragment mOrderBundleProductMulti;
    private String mCartId;
    /**
     * Set by saveCrossellingProductCode, kept across recreation, and handed back to the caller in
     * stepFinish's result.
     */
    private String mCrossellingProductId;
    /**
     * -1 until the presenter reports a bundle through bundleUpdated. It is passed to every add and
     * remove call, and as a string to the product fragments built by the step methods.
     */
    private int mBundleNo;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    OrderBundlePresenter mPresenter;

    /**
     * The extras written here are read back in onCreate and init under the same keys; init reads
     * EXTRA_IS_DELIVERY_MODE with false as default.
     */
    public static Intent newIntent(Context context,
                                   Boolean isDeliveryMode,
                                   String title,
                                   String cartId,
                                   String storeId,
                                   String categoryId,
                                   String bundleComponentId,
                                   String timeSlotBegin,
                                   String timeSlotEnd) {
        Intent intent = new Intent(context, OrderBundleActivity.class);
        intent.putExtra("EXTRA_TITLE", title);
        intent.putExtra("EXTRA_CART_ID", cartId);
        intent.putExtra("EXTRA_STORE_ID", storeId);
        intent.putExtra("EXTRA_CATEGORY_ID", categoryId);
        intent.putExtra("EXTRA_TIME_SLOT_END", timeSlotEnd);
        intent.putExtra("EXTRA_TIME_SLOT_BEGIN", timeSlotBegin);
        intent.putExtra("EXTRA_IS_DELIVERY_MODE", isDeliveryMode);
        intent.putExtra("EXTRA_BUNDLE_COMPONENT_ID", bundleComponentId);
        return intent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mFragmentDispatchingInjector;
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_order_bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mPresenter and the fragment injector are set
        // before any restored fragment attaches and asks for injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Attached before init calls loadCategory, so the presenter has a view to report to.
        mPresenter.onAttachView(this);
        mBundleNo = -1;

        mCartId = getIntent().getStringExtra("EXTRA_CART_ID");
        mStoreId = getIntent().getStringExtra("EXTRA_STORE_ID");
        mCategoryId = getIntent().getStringExtra("EXTRA_CATEGORY_ID");
        mTimeSlotEnd = getIntent().getStringExtra("EXTRA_TIME_SLOT_END");
        mTimeSlotBegin = getIntent().getStringExtra("EXTRA_TIME_SLOT_BEGIN");
        mBundleComponentId = getIntent().getStringExtra("EXTRA_BUNDLE_COMPONENT_ID");
        // On recreation the saved bundle number and component id replace the intent values, so
        // init resumes the current component instead of showing the sub-category list again.
        if (savedInstanceState != null) {
            mBundleNo = savedInstanceState.getInt("EXTRA_CATEGORY_ID");
            mCrossellingProductId = savedInstanceState.getString("EXTRA_CROSSELLING_PRODUCT_ID");
            mBundleComponentId = savedInstanceState.getString("EXTRA_BUNDLE_COMPONENT_ID");
        }
        init();
        // Only the click and selection handlers log through this field, and init does not use it,
        // so it is created after init.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * mBundleNo is stored under the EXTRA_CATEGORY_ID key, the same key onCreate reads it from;
     * the category id itself is always taken from the intent.
     */
    @Override
    public void onSaveInstanceState(Bundle out) {
        out.putString("EXTRA_BUNDLE_COMPONENT_ID", mBundleComponentId);
        out.putString("EXTRA_CROSSELLING_PRODUCT_ID", mCrossellingProductId);
        out.putInt("EXTRA_CATEGORY_ID", mBundleNo);
        super.onSaveInstanceState(out);
    }

    /**
     * Writes the same three keys into out; onCreate reads back only from out.
     */
    @Override
    public void onSaveInstanceState(Bundle out, PersistableBundle outPersistentState) {
        out.putString("EXTRA_BUNDLE_COMPONENT_ID", mBundleComponentId);
        out.putString("EXTRA_CROSSELLING_PRODUCT_ID", mCrossellingProductId);
        out.putInt("EXTRA_CATEGORY_ID", mBundleNo);
        super.onSaveInstanceState(out, outPersistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Progress callbacks that still arrive after this check isDestroyed before touching any
        // views.
        mPresenter.onDettachView(this);
    }

    @Override
    public void onBackPressed() {
        // Back doesn't finish the screen. It asks the presenter to remove the current step's
        // product, and does nothing before mediaLoaded has created the breadcrumb.
        stepBackward();
    }

    @OnClick(R.id.img_action)
    public void onBackActionClick() {
        stepBackward();
    }

    @OnClick(R.id.btn_action)
    public void onActionClick() {
        // The button's label picks the action. While it reads order_bundle_continue (set by
        // showContinueButton), it confirms the multi-selection fragment. Otherwise it hides the
        // bypass bar and skips the current step, first logging a "false" choice when the
        // breadcrumb is on the one-euro option.
        if (mActionView.getText().equals(getString(R.string.order_bundle_continue))) {
            mOrderBundleProductMulti.onContinueClick();
        } else {
            if (mOrderBundleBreadscrum.isOptionOneEuro()) {
                Bundle params = new Bundle();
                params.putString("choix", "false");
                mFirebaseAnalytics.logEvent("panier_pour_un_euro_de_plus", params);
            }
            setVisibilityActionChanged(false);
            mOrderBundleBreadscrum.jump();
        }
    }

    @Override
    public void jump() {
        mOrderBundleBreadscrum.jump();
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread and dropped once the activity is destroyed, so a late call
        // touches no views.
        runOnUiThread(() -> {
            if (!isDestroyed()) {
                onLoading();
            }
        });
    }

    @Override
    public void hideProgress() {
        runOnUiThread(() -> {
            if (!isDestroyed()) {
                onLoaded();
            }
        });

    }

    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    @Override
    public void bundleUpdated(int bundleNo) {
        // Only the field changes; later add and remove calls, and the fragments the step methods
        // create afterwards, pick up the new number.
        runOnUiThread(() -> this.mBundleNo = bundleNo);
    }

    @Override
    public void mediaLoaded(String media) {
        // Each call replaces the breadcrumb in container_breadcrum, and the field then points to
        // the new instance used by jump, nextStep and stepBackward.
        mOrderBundleBreadscrum = OrderBundleBreadcrumFragment.newInstance(media);
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.container_breadcrum, mOrderBundleBreadscrum, OrderBundleBreadcrumFragment.class.getSimpleName())
                .commit();
        // The answer to this add moves the breadcrumb on (nextStep), so it is sent only once the breadcrumb exists.
        if (Strings.isNotNullOrEmpty(mBundleComponentId)) {
            mPresenter.addProductToBundle(mCartId, mStoreId, mBundleNo, mBundleComponentId, mCategoryId, mTimeSlotBegin, mTimeSlotEnd);
        }
    }

    @Override
    public void saveCrossellingProductCode(String componenById) {
        runOnUiThread(() -> mCrossellingProductId = componenById);
    }

    @Override
    public void nextStep(AddToCartBundleReponse addToCartBundleReponse) {
        runOnUiThread(() -> {
            // Needs the breadcrumb from mediaLoaded. The breadcrumb moves to the template from the
            // add response, then that step's head title is shown through the order_bundle_title
            // format.
            mOrderBundleBreadscrum.next(addToCartBundleReponse.getBundleTemplateMaster());
            mTitleView.setText(String.format(getString(R.string.order_bundle_title), mOrderBundleBreadscrum.getBundleHeadTitle()));
        });
    }

    @Override
    public void productBundleSelected(ProductListBundle mProduct) {
        // The "true" choice here is the counterpart of the "false" one that onActionClick logs
        // when the step is skipped.
        if (mOrderBundleBreadscrum.isOptionOneEuro()) {
            Bundle params = new Bundle();
            params.putString("choix", "true");
            mFirebaseAnalytics.logEvent("panier_pour_un_euro_de_plus", params);
        }
        // Sends the picked product's code for the current component, then logs add_to_cart with
        // quantity 1 and the price as both value and price.
        mPresenter.addProductToBundle(mCartId, mStoreId, mBundleNo, mBundleComponentId, mProduct.getCode(), mTimeSlotBegin, mTimeSlotEnd);

        Bundle params = new Bundle();
        params.putInt("quantity", 1);
        params.putString("item_name", mProduct.getName());
        params.putString("item_id", mProduct.getCode());
        params.putDouble("value", mProduct.getPrice().toDouble());
        params.putDouble("price", mProduct.getPrice().toDouble());
        params.putString("currency", mProduct.getPrice().getCurrency());
        mFirebaseAnalytics.logEvent("add_to_cart", params);
    }

    @Override
    public void productDetail(String code) {
        startActivity(OrderProductDetailActivity.newIntent(this, code, mStoreId, mTimeSlotBegin, mTimeSlotEnd));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Override
    public void productsBundleSelected(List<ProductListBundle> mProductList) {
        // The whole multi-selection goes in one presenter call, and no add_to_cart event is logged
        // on this path.
        mPresenter.addProductsToBundle(mCartId, mStoreId, mBundleNo, mBundleComponentId, mProductList, mTimeSlotBegin, mTimeSlotEnd);
    }

    @Override
    public void showContinueButton() {
        mActionView.setText(getString(R.string.order_bundle_continue));
    }

    @Override
    public void productListSelected(ProductListing productList) {
        // A cross-bundle product uses the template id of its first cross bundle as the component,
        // and mBundleComponentId stays unchanged.
        mPresenter.addProductToBundle(mCartId, mStoreId, mBundleNo, productList.getFirstCrossBundle().getBundleTemplateId(), productList.getCode(), mTimeSlotBegin, mTimeSlotEnd);

        Bundle params = new Bundle();
        params.putInt("quantity", 1);
        params.putString("item_name", productList.getName());
        params.putString("item_id", productList.getCode());
        params.putDouble("value", productList.getPrice().toDouble());
        params.putDouble("price", productList.getPrice().toDouble());
        params.putString("currency", productList.getPrice().getCurrency());


        mFirebaseAnalytics.logEvent("add_to_cart", params);
    }

    public void setVisibilityActionChanged(boolean visible) {
        // Acts only on a real change: showing needs the bar INVISIBLE and hiding needs it VISIBLE,
        // so repeated calls don't replay the slide. A GONE bar is left as it is.
        if (visible && mByPassView.getVisibility() == View.INVISIBLE) {
            mByPassView.setVisibility(View.VISIBLE);
            Animations.TranslateFromYDelta(mByPassView, mByPassView.getHeight());
        } else if (!visible && mByPassView.getVisibility() == View.VISIBLE) {
            mByPassView.setVisibility(View.INVISIBLE);
            Animations.TranslateToYDelta(mByPassView, mByPassView.getHeight());
        }
    }

    /**
     * Remembers the component, then puts a filter fragment built for it and the current bundle
     * number into container_product, replacing the product fragment that was there.
     */
    public void stepToSelectOnProduct(String bundleTemplateId) {
        mBundleComponentId = bundleTemplateId;
        mOrderBundleFilter = OrderBundleFilterFragment.newInstance(mCartId, mStoreId, mTimeSlotBegin, mTimeSlotEnd, String.valueOf(mBundleNo), mBundleComponentId);
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.container_product, mOrderBundleFilter, OrderBundleFilterFragment.TAG)
                .commit();
    }

    /**
     * Like stepToSelectOnProduct, but the fragment lets the user pick between categoryMinQty and
     * categoryMaxQty products. It is kept in a field so onActionClick can confirm it.
     */
    public void stepToSelectManyProducts(String bundleTemplateId, int categoryMinQty, int categoryMaxQty) {
        mBundleComponentId = bundleTemplateId;
        mOrderBundleProductMulti = OrderBundleProductMultiFragment.newInstance(mCartId, mStoreId, mTimeSlotBegin, mTimeSlotEnd, String.valueOf(mBundleNo), mBundleComponentId
                , categoryMinQty, categoryMaxQty);
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.container_product, mOrderBundleProductMulti, OrderBundleProductMultiFragment.TAG)
                .commit();
    }

    public void stepCancel() {
        exit();
    }

    /**
     * Returns RESULT_OK with the completed flag and the cross-selling product id to the caller;
     * stepCancel sets no result.
     */
    public void stepFinish() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_REDIRECT_COMPLETED", true);
        intent.putExtra("EXTRA_CROSSELLING_PRODUCT_ID", mCrossellingProductId);
        setResult(RESULT_OK, intent);
        exit();
    }

    public void stepBackward() {
        if (mOrderBundleBreadscrum == null) {
            return;
        }
        // Removal targets the breadcrumb's current bundle id, not mBundleComponentId.
        mPresenter.removeProductToBundle(mCartId, mStoreId, mBundleNo, mOrderBundleBreadscrum.getCurrentBundleId(), mTimeSlotBegin, mTimeSlotEnd);
    }

    private void init() {
        setImageToolbarAction(true);
        mTitleView.setText(null);
        // The category is loaded from the intent extras on every creation, recreation included.
        mPresenter.loadCategory(
                getIntent().getBooleanExtra("EXTRA_IS_DELIVERY_MODE", false),
                getIntent().getStringExtra("EXTRA_STORE_ID"),
                getIntent().getStringExtra("EXTRA_CATEGORY_ID"),
                getIntent().getStringExtra("EXTRA_TIME_SLOT_BEGIN"),
                getIntent().getStringExtra("EXTRA_TIME_SLOT_END"));
        // An empty component id means a fresh start, so the sub-category list is shown. Otherwise
        // mCategoryId is re-added as the product code, once mediaLoaded has made the breadcrumb.
        if (Strings.isNullOrEmpty(mBundleComponentId)) {
            mTitleView.setText(String.format(getString(R.string.order_bundle_title), getIntent().getStringExtra("EXTRA_TITLE")));
            OrderBundleSubCategoryFragment mOrderBundleSubCategory = OrderBundleSubCategoryFragment.newInstance(
                    getIntent().getBooleanExtra("EXTRA_IS_DELIVERY_MODE", false),
                    getIntent().getStringExtra("EXTRA_STORE_ID"),
                    getIntent().getStringExtra("EXTRA_CATEGORY_ID"),
                    getIntent().getStringExtra("EXTRA_TIME_SLOT_BEGIN"),
                    getIntent().getStringExtra("EXTRA_TIME_SLOT_END")
            );
            // add, not replace, and only into an empty container: a recreated activity already
            // holds its restored fragment there.
            if (getSupportFragmentManager().findFragmentById(R.id.container_product) == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container_product, mOrderBundleSubCategory, OrderBundleSubCategoryFragment.TAG)
                        .commit();
            }
        }
    }

    /**
     * Cancel and finish both end here, so both close the screen with the same transition.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }
}
