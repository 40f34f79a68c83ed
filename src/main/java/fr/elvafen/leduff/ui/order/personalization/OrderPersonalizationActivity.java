/*
 * Hosts the screen where one bundle product is personalized. The launching intent carries the
 * cart, store, bundle component, product and time-slot values, and onCreate hands them to the
 * presenter before asking it to load. The presenter calls back through the
 * OrderPersonalizationView methods to toggle the loading overlay, fill the product header, set the
 * title and build one tab per AvailableFilter. Selections from the product fragments are passed to
 * the presenter, and save asks it to add them; success finishes with RESULT_OK, while back paths
 * finish with RESULT_CANCELED.
 */
package fr.elvafen.leduff.ui.order.personalization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.AvailableFilter;
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderPersonalizationView;
import fr.elvafen.leduff.ui.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderPersonalizationActivity extends BaseActivity
        implements OrderPersonalizationProductFragment.OnProductListener, HasAndroidInjector, OrderPersonalizationView {

    public static String TAG = OrderPersonalizationActivity.class.getSimpleName();
    /**
     * View and injected fields are package-private because the view binding and members injector
     * in this package assign them directly.
     */
    @BindView(R.id.overlay)
    View overlay;
    @BindView(R.id.tab_filters)
    TabLayout tab;
    @BindView(R.id.vp_products)
    ViewPager pager;
    @BindView(R.id.img_product)
    ImageView productImage;
    @BindView(R.id.txt_product_name)
    TextView productName;
    @BindView(R.id.txt_product_composition)
    TextView productComposition;

    @Inject
    OrderPersonalizationPresenter presenter;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * The extra keys must match the ones read back in onCreate; the product goes through
     * Parcels.wrap and must be read with Parcels.unwrap.
     */
    public static Intent newIntent(Context context, String storeId, String cartId, String bundleComponentId, ProductListing product, String timeSlotBegin, String timeSlotEnd) {

        Intent intent = new Intent(context, OrderPersonalizationActivity.class);
        intent.putExtra("EXTRA_CART_ID", cartId);
        intent.putExtra("EXTRA_STORE_ID", storeId);
        intent.putExtra("EXTRA_TIME_SLOT_END", timeSlotEnd);
        intent.putExtra("EXTRA_TIME_SLOT_BEGIN", timeSlotBegin);
        intent.putExtra("EXTRA_BUNDLE_COMPONENT_ID", bundleComponentId);
        intent.putExtra("EXTRA_PRODUCT", Parcels.wrap(product));

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Injection runs before super.onCreate so the presenter and dispatchingAndroidInjector are
        // set before fragments restored during super.onCreate ask androidInjector() for their own
        // injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        this.setImageToolbarAction(false);
        this.setTitle(getString(R.string.order_personalization_title_default));

        // The view is attached before set and the load calls so that presenter callbacks made
        // during loading have a view to reach.
        presenter.onAttachView(this);

        // Any extra absent from the intent reaches the presenter as null.
        presenter.set(getIntent().getStringExtra("EXTRA_CART_ID"), getIntent().getStringExtra("EXTRA_STORE_ID"), getIntent().getStringExtra("EXTRA_BUNDLE_COMPONENT_ID"), ((ProductListing) Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_PRODUCT"))), getIntent().getStringExtra("EXTRA_TIME_SLOT_BEGIN"), getIntent().getStringExtra("EXTRA_TIME_SLOT_END"));

        // The presenter needs its values from set before these three calls run.
        presenter.loadProductDetail();
        presenter.loadProductsOfBundle();
        presenter.addBundleProduct();
    }

    @Override
    public void onBackPressed() {

        // RESULT_CANCELED tells the caller nothing was added, and exit() applies the slide-down
        // animation.
        setResult(Activity.RESULT_CANCELED);
        exit();
    }

    @Override
    public void onDestroy() {

        presenter.onDettachView(this);
        super.onDestroy();
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_order_personalization;
    }

    @Override
    public void showProgress() {

        overlay.setVisibility(View.VISIBLE);
        this.onLoading();
    }

    @Override
    public void hideProgress() {

        overlay.setVisibility(View.GONE);
        this.onLoaded();
    }

    @Override
    public void displayImageOfProduct(String imageUrl) {
        Glide.with(this).load(imageUrl).into(this.productImage);
    }

    @Override
    public void bundleProductsAddedSuccessfully() {

        // The presenter may call this from any thread, so setting the result and finishing are
        // posted to the main thread.
        runOnUiThread(() -> {

            setResult(Activity.RESULT_OK);
            exit();
        });
    }

    @Override
    public void bundleMaxProductsReached(int maxProductsCount) {
        // With maxProductsCount 3, the count and the plural form chosen for 3 fill the two format
        // arguments.
        message(String.format(getString(R.string.order_personalization_max_error), maxProductsCount, getResources().getQuantityString(R.plurals.plural_ingredient, maxProductsCount)));
    }

    @Override
    public void displayBundleMaxProducts(int max) {
        // Replaces the default title set in onCreate once the presenter knows the maximum.
        this.setTitle(getString(R.string.order_personalization_title_managed, max));
    }

    @Override
    public void displayDetailOfProduct(String productName, String composition) {

        this.productComposition.setText(composition);
        this.productName.setText(productName);
    }

    @Override
    public void displayProductsOfBundle(List<AvailableFilter> filters) {

        // Keeps up to 20 pages on each side alive, so a FragmentStatePagerAdapter does not destroy
        // product fragments, or their check states, while the user moves between tabs.
        this.pager.setOffscreenPageLimit(20);
        OrderPersonalizationPagerAdapter adapter = new OrderPersonalizationPagerAdapter(getSupportFragmentManager(), this, presenter.getStoreId(), presenter.getCardId(), presenter.getBundleNo(),  presenter.getBundleComponentId(), presenter.getTimeSlotBegin(), presenter.getTimeSlotEnd(), filters);
        this.pager.setAdapter(adapter);
        // setupWithViewPager runs after setAdapter so the tabs take their labels from
        // getPageTitle.
        this.tab.setupWithViewPager(this.pager);
    }

    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.dispatchingAndroidInjector;
    }

    @OnClick(R.id.btn_save)
    public void onSaveClicked() {
        presenter.addBundleProducts();
    }

    @OnClick(R.id.img_action)
    public void onBackClicked() {

        setResult(Activity.RESULT_CANCELED);
        exit();
    }

    @Override
    public void productSelected(ProductListBundle product) {
        presenter.add(product);
    }

    @Override
    public void productUnSelected(ProductListBundle product) {
        presenter.remove(product);
    }

    private void exit() {
        this.finish();
        // overridePendingTransition must follow finish() immediately for it to replace the closing
        // animation.
        this.overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }
}
