/*
 * Offers cross-selling products. The presenter loads them for the store and time slot given in the
 * launch intent, and this view shows them in a two-column grid along with a title, progress state
 * and errors. Each choice leaves through exit. A product added directly, or one added from the
 * detail screen, returns as RESULT_OK under EXTRA_PRODUCT_ADD. The basket button returns
 * EXTRA_REDIRECT_BASKET, and the product button closes without setting any result. The presenter
 * is attached in onCreate and detached in onDestroy.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.model.ProductReference;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleCompletePresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBundleCompleteView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;
import fr.elvafen.leduff.ui.widget.SpacesItemDecoration;
import fr.elvafen.leduff.utils.Animations;
import fr.elvafen.leduff.utils.Constants;
import fr.elvafen.leduff.utils.Target;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderBundleCompleteActivity extends BaseActivity implements OrderBundleCompleteView, OrderProductReferenceAdapter.OnProductListener {

    private static final String TAG = OrderBundleCompleteActivity.class.getSimpleName();
    private static final String EXTRA_CROSSELLING_PRODUCT_ID = "EXTRA_CROSSELLING_PRODUCT_ID";
    private static final String EXTRA_PRODUCT_ADD    = "EXTRA_PRODUCT_ADD";
    private static final String EXTRA_STORE_ID       = "EXTRA_STORE_ID";
    private static final String EXTRA_CATEGORY_ID    = "EXTRA_CATEGORY_ID";
    private static final String EXTRA_TIME_SLOT_BEGIN  = "EXTRA_TIME_SLOT_BEGIN";
    private static final String EXTRA_TIME_SLOT_END    = "EXTRA_TIME_SLOT_END";
    private static final String EXTRA_REDIRECT_BASKET = "EXTRA_REDIRECT_BASKET";
    @BindView(R.id.txt_preference_title)
    TextView                  mPreferenceTitle;
    @BindView(R.id.txt_information)
    TextView                  mTitleInfoView;
    @BindView(R.id.recycler_preferences)
    RecyclerView              mPreferencesView;
    @Inject
    OrderBundleCompletePresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * onCreate and productDetail later read the store id and the time slot bounds back from this
     * intent.
     */
    public static Intent newIntent(Context context,
                                   String storeId,
                                   String crossellingProductId,
                                   String categoryId,
                                   String timeSlotBegin,
                                   String timeSlotEnd)
    {
        Intent intent = new Intent(context, OrderBundleCompleteActivity.class);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_TIME_SLOT_END, timeSlotEnd);
        intent.putExtra(EXTRA_TIME_SLOT_BEGIN, timeSlotBegin);
        intent.putExtra(EXTRA_CROSSELLING_PRODUCT_ID, crossellingProductId);
        return intent;
    }

    /**
     * This empty override ignores the back button, so the screen can close only through its
     * buttons and callbacks.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mPresenter is set before it is attached and
        // used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mPresenter.onAttachView(this);

        mPresenter.loadCrosselling(getIntent().getStringExtra(EXTRA_STORE_ID),
                getIntent().getStringExtra(EXTRA_TIME_SLOT_BEGIN),
                getIntent().getStringExtra(EXTRA_TIME_SLOT_END),
                getIntent().getStringExtra(EXTRA_CROSSELLING_PRODUCT_ID));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_order_bundle_complete;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that were cancelled, or that carry no data, are ignored.
        if(resultCode != RESULT_OK || data == null){
            return;
        }

        // 891: request code used when opening the product detail
        if(requestCode == Constants.REQUEST_DETAIL && data.getParcelableExtra(EXTRA_PRODUCT_ADD) != null){

            ProductListing productListing = Parcels.unwrap(data.getParcelableExtra(EXTRA_PRODUCT_ADD));

            // A product chosen on the detail screen is passed on as this screen's own result, so
            // the caller receives the same extra it would get from productAdd.
            if(productListing != null){
                Intent intent = new Intent();
                intent.putExtra(EXTRA_PRODUCT_ADD, Parcels.wrap(productListing));
                setResult(RESULT_OK, intent);
                exit();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDettachView(this);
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
     * Returns RESULT_OK with the basket flag set and no product.
     */
    @OnClick(R.id.btn_basket)
    public void onBasketClick(){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_REDIRECT_BASKET, true);
        setResult(RESULT_OK, intent);
        exit();
    }

    /**
     * Closes without calling setResult, so the caller receives the default cancelled result.
     */
    @OnClick(R.id.btn_product)
    public void onProductClick(){
        exit();
    }

    @Override
    public void showCrossellings(List<ProductReference> products) {
        mPreferenceTitle.setVisibility(View.VISIBLE);
        mPreferencesView.setVisibility(View.VISIBLE);

        // Card spacing is added only when the Target check passes.
        if(Target.isDelArte())
        {
            final int spacing = getResources().getDimensionPixelSize(R.dimen.card_store_space);
            mPreferencesView.addItemDecoration(new SpacesItemDecoration(spacing));
        }

        mPreferencesView.setLayoutManager(new GridLayoutManager(this, 2));
        mPreferencesView.setAdapter(new OrderProductReferenceAdapter(this, products, this));
    }

    @Override
    public void showError(String title) {
        message(title);
    }

    @Override
    public void showMenuTitle(String title) {
        // The body string gets the lowercased common menu label as its format argument; the title
        // parameter does not change the text.
        mTitleInfoView.setText(String.format(getString(R.string.order_bundle_complete_body), getString(R.string.common_menu).toLowerCase()));
        mTitleInfoView.setVisibility(View.VISIBLE);
        Animations.fadeIn(mTitleInfoView);
    }

    @Override
    public void showProductTitle(String title) {
        // Works the same as showMenuTitle but uses the lowercased product label.
        mTitleInfoView.setText(String.format(getString(R.string.order_bundle_complete_body), getString(R.string.common_product).toLowerCase()));
        mTitleInfoView.setVisibility(View.VISIBLE);
        Animations.fadeIn(mTitleInfoView);
    }

    @Override
    public void timeSlotsExceeded() {
        // Leaves through the base class's return to the order screen rather than through exit.
        backToOrderActivity();
    }

    @Override
    public void productDetail(ProductReference productReference) {
        // Opens the detail screen with the product code and this screen's store and time slot
        // extras. Its result comes back to onActivityResult under REQUEST_DETAIL.
        startActivityForResult(OrderProductDetailActivity.newIntent(this, productReference.getCode(), getIntent().getStringExtra(EXTRA_STORE_ID), getIntent().getStringExtra(EXTRA_TIME_SLOT_BEGIN), getIntent().getStringExtra(EXTRA_TIME_SLOT_END), null, true), Constants.REQUEST_DETAIL);
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Override
    public void productAdd(ProductReference productReference) {

        // Logs the chosen product code to Firebase Analytics, then returns the product converted
        // to a ProductListing.
        Bundle analytics = new Bundle();
        analytics.putString("produit", productReference.getCode());
        mFirebaseAnalytics.logEvent("panier_petit_plaisir_choisi", analytics);

        Intent intent = new Intent();
        intent.putExtra(EXTRA_PRODUCT_ADD, Parcels.wrap(productReference.toProductListing()));
        setResult(RESULT_OK, intent);
        exit();
    }

    /**
     * Callers that return a result call setResult before this method, so the result is in place
     * when the activity finishes with the slide transition.
     */
    private void exit(){
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }
}
