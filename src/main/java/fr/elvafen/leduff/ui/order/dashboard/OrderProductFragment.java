/*
 * Shows the products of one order category in a two-column grid and forwards taps to the hosting
 * OrderActivity. newInstance packs the cart and category id into the arguments. onCreateView
 * unpacks them, attaches the fragment to its injected presenter and asks it to load; the presenter
 * then answers through callbacks such as showProducts, showProgress and timeSlotsExceeded. The
 * fragment must be hosted by OrderActivity, because several callbacks cast getActivity() to it.
 * The presenter is injected in onAttach and detached in onDestroyView.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.ProductItem;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.presenter.order.OrderProductPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderProductView;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.ui.order.OrderActivity;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderProductFragment extends BaseFragment implements OrderProductView, OrderProductAdapter.OnClickListener {

    private static final String TAG = "OrderProductFragment";
    private static final String EXTRA_CART_BUNDLE = "EXTRA_CART_BUNDLE";
    private static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    private static final int COLUMNS_NB = 2;
    private String categoryId;
    private CartBundle cartBundle;

    /**
     * Parceler wraps the cart so the model can travel in the Bundle; onCreateView unwraps it under
     * the same key.
     */
    public static OrderProductFragment newInstance(CartBundle cartBundle, String categoryId) {

        Bundle args = new Bundle();
        args.putString(EXTRA_CATEGORY_ID, categoryId);
        args.putParcelable(EXTRA_CART_BUNDLE, Parcels.wrap(cartBundle));
        OrderProductFragment fragment = new OrderProductFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loading starts only after the base view is created, because callbacks such as
        // showProducts use mProductsView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        categoryId = getArguments().getString(EXTRA_CATEGORY_ID);
        cartBundle = Parcels.unwrap(getArguments().getParcelable(EXTRA_CART_BUNDLE));
        mPresenter.onAttachView(this);
        mPresenter.load(cartBundle, categoryId);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the overlay each time the fragment returns to the foreground, so the screen is not
        // left blocked.
        unlockUI();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mPresenter is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onAttachView in onCreateView, so the presenter stops calling back into a
        // fragment whose view is gone.
        mPresenter.onDettachView(this);
    }

    @Inject
    OrderProductPresenter mPresenter;
    @BindView(R.id.recycler_products)
    RecyclerView mProductsView;

    @BindView(R.id.overlay)
    View mOverlayView;

    @Override
    public void showProducts(List<ProductItem> items) {

        // Each call builds a new layout manager and adapter, replacing any earlier list; the
        // adapter receives the cart, the host activity's time-slot bounds, and this fragment as
        // its click listener.
        mProductsView.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS_NB));
        OrderActivity orderActivity = (OrderActivity) getActivity();
        OrderProductAdapter mProductAdapter = new OrderProductAdapter(getContext(), cartBundle, items,orderActivity.timeSlotBegin, orderActivity.timeSlotEnd, this);
        mProductsView.setAdapter(mProductAdapter);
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
        // When the presenter reports that the time slots are exceeded, control goes back to the
        // order activity through backToOrderActivity.
        backToOrderActivity();
    }

    @Override
    public void showError(String s) {
        message(s);
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_order_product;
    }

    /**
     * The category id is reread from the arguments rather than taken from the field; both hold the
     * value set by newInstance.
     */
    @Override
    public void composeMenu(boolean composeMenu, ProductListing item) {
        ((OrderActivity) getActivity()).composeBundle(composeMenu, item, getArguments().getString(EXTRA_CATEGORY_ID));
    }

    @Override
    public void composeProduct(ProductListing item) {
        ((OrderActivity) getActivity()).composeProduct(item, getArguments().getString(EXTRA_CATEGORY_ID));
    }

    @Override
    public void detail(ProductListing item) {
        ((OrderActivity) getActivity()).orderDetail(item, getArguments().getString(EXTRA_CATEGORY_ID));
    }

    @Override
    public void unlock() {
        unlockUI();
    }

    private void lockUI() {
        mOverlayView.setVisibility(View.VISIBLE);
    }

    private void unlockUI() {
        mOverlayView.setVisibility(View.GONE);
    }

}
