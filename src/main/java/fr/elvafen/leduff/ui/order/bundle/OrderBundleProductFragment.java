/*
 * Shows the products of one bundle component in a two-column grid, optionally narrowed by a filter
 * code. newInstance stores the ids and the filter code in the arguments. onCreateView attaches the
 * presenter and asks it to load, and showProducts builds an OrderBundleProductAdapter with this
 * fragment as its listener. Card taps go to the host activity, which must implement
 * OnProductListener. An overlay blocks the screen during loading, and after a product is chosen it
 * stays up until hideProgress or onResume removes it.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBundleProductView;
import fr.elvafen.leduff.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class OrderBundleProductFragment extends BaseFragment implements OrderBundleProductView, OrderBundleProductAdapter.OnBundleProductListener {

    public static final String TAG = "OrderBundleProductFragment";

    @Inject
    OrderBundleProductPresenter mPresenter;

    @BindView(R.id.overlay)
    View mOverlayView;

    @BindView(R.id.recycler_products)
    RecyclerView mProductsView;

    private OnProductListener mListener;

    /**
     * codeFilter may be null; OrderBundleFilterPagerAdapter passes null for its unfiltered page.
     */
    public static OrderBundleProductFragment newInstance(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, String categoryId, String bundleComponentId, String codeFilter) {
        Bundle args = new Bundle();
        args.putString("EXTRA_CART_ID", cartId);
        args.putString("EXTRA_STORE_ID", storeId);
        args.putString("EXTRA_CATEGORY_ID", categoryId);
        args.putString("EXTRA_CODE_FILTER", codeFilter);
        args.putString("EXTRA_TIME_SLOT_END", timeSlotEnd);
        args.putString("EXTRA_TIME_SLOT_BEGIN", timeSlotBegin);
        args.putString("EXTRA_BUNDLE_COMPONENT_ID", bundleComponentId);

        OrderBundleProductFragment fragment = new OrderBundleProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPresenter.onAttachView(this);
        // The arguments go to load in this order: cart, store, slot begin, slot end, component,
        // category, filter.
        mPresenter.load(getArguments().getString("EXTRA_CART_ID"), getArguments().getString("EXTRA_STORE_ID"), getArguments().getString("EXTRA_TIME_SLOT_BEGIN"), getArguments().getString("EXTRA_TIME_SLOT_END"), getArguments().getString("EXTRA_BUNDLE_COMPONENT_ID"), getArguments().getString("EXTRA_CATEGORY_ID"), getArguments().getString("EXTRA_CODE_FILTER"));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so mPresenter exists by onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // Throws ClassCastException if the host activity does not implement OnProductListener.
        mListener = (OnProductListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes any overlay left by productSelected when the fragment comes back to the
        // foreground.
        unlockUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDettachView(this);
    }

    @Override
    public void showProgress() {
        // The overlay and the loading indicator go up together here and come down together in
        // hideProgress.
        lockUI();
        onLoading();
    }

    @Override
    public void hideProgress() {
        unlockUI();
        onLoaded();
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_bundle_product;
    }

    @Override
    public void showError(String error) {
        message(error);
    }

    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    @Override
    public void showProducts(List<ProductListBundle> products) {
        // Each call sets a new two-column grid and a new adapter, replacing any earlier list.
        mProductsView.setLayoutManager(new  GridLayoutManager(getContext(), 2));
        mProductsView.setAdapter(new OrderBundleProductAdapter(getContext(), products, this));
    }

    @Override
    public void productDetail(ProductListBundle product) {
        // Only the product code reaches the activity.
        mListener.productDetail(product.getCode());
    }

    @Override
    public void productSelected(ProductListBundle product) {
        // The overlay and the loading indicator stay up after the hand-off until hideProgress or
        // onResume removes the overlay.
        lockUI();
        onLoading();

        mListener.productBundleSelected(product);
    }

    private void lockUI() {
        mOverlayView.setVisibility(View.VISIBLE);
    }

    private void unlockUI() {
        mOverlayView.setVisibility(View.GONE);
    }

    /**
     * The contract the host activity must meet; the cast in onAttach enforces it.
     */
    public interface OnProductListener {
        void productBundleSelected(ProductListBundle product);
        void productDetail(String productId);
    }
}
