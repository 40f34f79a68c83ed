/*
 * Screen where the user picks one product from a list and hands the choice back to the caller as
 * an activity result. The list holds the product being customized plus its cross-selling
 * references. newIntent packs the product listing, store and time slot. onCreate injects, passes
 * these extras to the presenter and builds the list with only the current product, then attaches
 * the view and asks for cross-selling references. The presenter answers through pop, which
 * rebuilds the shared list with the current product first. Tapping a row's choice button sets
 * RESULT_OK with that product and closes the screen.
 */
package fr.elvafen.leduff.ui.order.customize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.model.ProductPopup;
import fr.elvafen.leduff.mvp.model.ProductReference;
import fr.elvafen.leduff.mvp.presenter.order.OrderCustomizePresenter;
import fr.elvafen.leduff.mvp.view.order.OrderCustomizeView;
import fr.elvafen.leduff.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderCustomizeActivity extends BaseActivity implements OrderCustomizeView, ProductAdapter.OnItemClickListener {


    @Inject
    OrderCustomizePresenter presenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.txt_title)
    TextView title;

    private ProductAdapter adapter;
    private ProductReference currentProduct;
    private List<ProductReference> associatedProducts;

    /**
     * The extra keys must match those read in getExtras; Parcels.wrap makes the ProductListing
     * storable as a Parcelable extra.
     */
    public static Intent newIntent(Context context, ProductListing product, String storeId, String timeSlotBegin, String timeSlotEnd) {
        Intent intent = new Intent(context, OrderCustomizeActivity.class);
        intent.putExtra("EXTRA_PRODUCT", Parcels.wrap(product));
        intent.putExtra("EXTRA_STORE_ID", storeId);
        intent.putExtra("EXTRA_TIME_SLOT_BEGIN", timeSlotBegin);
        intent.putExtra("EXTRA_TIME_SLOT_END", timeSlotEnd);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Injection runs before super.onCreate so presenter is set before any base-class setup
        // runs.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.product_choice));

        setImageToolbarAction(true);

        // The order matters: getExtras builds currentProduct, init puts it into the list, and only
        // then is the view attached and loading started, so pop finds the list and adapter ready.
        getExtras();

        init();

        presenter.onAttachView(this);

        presenter.loadCrossellingReferences();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDettachView(this);
    }

    @Override
    public void pop(ProductPopup productPopup) {
        // The adapter holds this same list object, so it is cleared and refilled in place rather
        // than replaced. With two references returned, it becomes [currentProduct, ref1, ref2].
        associatedProducts.clear();
        associatedProducts.addAll(productPopup.getProductReferences());
        associatedProducts.add(0, currentProduct);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        message(error);
    }

    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    @OnClick(R.id.img_action)
    public void close() {
        exit();
    }

    @Override
    public void onItemClick(ProductReference productReference) {

        Intent intent = new Intent();
        // The result carries the code, the name and the product itself. The caller reads them under these keys.
        intent.putExtra("EXTRA_PRODUCT_ID", productReference.getCode());
        intent.putExtra("EXTRA_PRODUCT_NAME", productReference.getName());
        intent.putExtra("EXTRA_PRODUCT", Parcels.wrap(productReference.toProductListing()));
        // The extras above are read by the activity that started this screen for a result.
        setResult(RESULT_OK, intent);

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

    private void init() {

        associatedProducts = new ArrayList<>();
        // Until pop runs, the list holds only the product being customized, so it can be chosen
        // even if loading the references fails.
        associatedProducts.add(0, currentProduct);
        adapter = new ProductAdapter(this, associatedProducts, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(true);



    }

    private void exit() {
        finish();
        // Called right after finish so the closing screen slides out with this animation instead
        // of the default one.
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_right_left);
    }

    private void getExtras() {
        // The presenter must hold the product before the next lines, because currentProduct is
        // built from presenter.product().
        presenter.product(Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_PRODUCT")));
        presenter.storeId(getIntent().getStringExtra("EXTRA_STORE_ID"));
        presenter.timeSlotBegin(getIntent().getStringExtra("EXTRA_TIME_SLOT_BEGIN"));
        presenter.timeSlotEnd(getIntent().getStringExtra("EXTRA_TIME_SLOT_END"));
        // Rebuilds the listing as a ProductReference so it can sit in the same list, and use the
        // same row layout, as the cross-selling references.
        currentProduct = new ProductReference(presenter.product().getCode(), presenter.product().getName(), presenter.product().getPrice(), presenter.product().getMedia());
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_order_customize;
    }


}
