/*
 * Shows the products of one bundle sub-category in a two-column grid and passes the one the user
 * picks to the hosting activity. newInstance stores the delivery mode, store, category and
 * time-slot bounds as arguments. onCreateView attaches the view to the injected presenter and
 * hands it those values. The presenter answers through showProducts, showProgress, hideProgress,
 * showError or timeSlotsExceeded. onAttach runs injection and the listener cast, so the presenter
 * and listener are set before onCreateView uses them, and onDestroyView detaches the view again.
 */
package fr.elvafen.leduff.ui.order.bundle;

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
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleSubCategoryPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBundleSubCategoryView;
import fr.elvafen.leduff.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class OrderBundleSubCategoryFragment extends BaseFragment implements OrderBundleSubCategoryView, OrderBundleSubCategoryAdapter.OnProductListingListener {

    public static final String TAG = "OrderBundleSubCategoryFragment";
    private static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    private static final String EXTRA_STORE_ID = "EXTRA_STORE_ID";
    private static final String EXTRA_TIME_SLOT_BEGIN = "EXTRA_TIME_SLOT_BEGIN";
    private static final String EXTRA_TIME_SLOT_END = "EXTRA_TIME_SLOT_END";
    private static final String EXTRA_IS_DELIVERY_MODE = "EXTRA_IS_DELIVERY_MODE";

    @Inject
    OrderBundleSubCategoryPresenter mPresenter;

    private OnSubCategoryListener mListener;

    @BindView(R.id.recycler_products)
    RecyclerView mProductsView;

    /**
     * Use this factory method to create a new instance of
     * this fragment
     *
     * @return A new instance of fragment OrderBundleSubCategoryFragment.
     */
    public static OrderBundleSubCategoryFragment newInstance(Boolean isDeliveryMode, String storeId, String categoryId, String timeSlotBegin, String timeSlotEnd) {
        // Arguments are restored when the fragment is re-created, which plain fields are not; the
        // keys written here must match the ones read in onCreateView and showProducts.
        Bundle args = new Bundle();
        args.putString(EXTRA_STORE_ID, storeId);
        args.putString(EXTRA_CATEGORY_ID, categoryId);
        args.putString(EXTRA_TIME_SLOT_END, timeSlotEnd);
        args.putString(EXTRA_TIME_SLOT_BEGIN, timeSlotBegin);
        // isDeliveryMode is a Boolean unboxed into putBoolean, so passing null throws
        // NullPointerException.
        args.putBoolean(EXTRA_IS_DELIVERY_MODE, isDeliveryMode);
        OrderBundleSubCategoryFragment fragment = new OrderBundleSubCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Attach before loadProducts so the presenter has a view to call back into once results
        // arrive.
        mPresenter.onAttachView(this);

        mPresenter.loadProducts(getArguments().getBoolean(EXTRA_IS_DELIVERY_MODE), getArguments().getString(EXTRA_STORE_ID), getArguments().getString(EXTRA_CATEGORY_ID), getArguments().getString(EXTRA_TIME_SLOT_BEGIN), getArguments().getString(EXTRA_TIME_SLOT_END));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so mPresenter is already set when onCreateView
        // needs it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host context must implement OnSubCategoryListener; if it does not, attaching fails
        // at once with a ClassCastException instead of on the first tap.
        try {
            mListener = (OnSubCategoryListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnProductBundleListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onAttachView in onCreateView, so each created view is attached once and
        // detached once.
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

    @Override
    public void showProducts(List<ProductListing> products) {

        // The layout manager and adapter are rebuilt on each call, so a second result list
        // replaces the grid. A span count of 2 puts two items per row: 5 products give three rows,
        // the last holding one cell.
        mProductsView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The time-slot bounds come from the arguments again and are passed on to each grid item's
        // adapter.
        mProductsView.setAdapter(new OrderBundleSubCategoryAdapter(getContext(), products, getArguments().getString(EXTRA_TIME_SLOT_BEGIN), getArguments().getString(EXTRA_TIME_SLOT_END), this));

    }

    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    @Override
    public void showError(String error) {
        message(error);
    }

    @Override
    public void productSelected(ProductListing product) {
        // mListener is the host activity cast in onAttach.
        mListener.productListSelected(product);
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_order_product;
    }

    /**
     * The host activity implements this to receive the listing tapped in the grid.
     */
    public interface OnSubCategoryListener {
        void productListSelected(ProductListing product);
    }

}
