/*
 * Lets the user pick several products for one bundle component and then confirm. newInstance
 * stores the cart, store, time slot, component, category and min/max limits as arguments.
 * onCreateView attaches the presenter and asks it to load using every argument except the limits.
 * Row taps toggle check flags in the list that showProducts received. onContinueClick sends that
 * list and both limits to the presenter. The host activity must implement OnProductListener, which
 * receives the selection and is told to show its continue button.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductMultiPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBundleProductMultiView;
import fr.elvafen.leduff.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class OrderBundleProductMultiFragment extends BaseFragment
        implements OrderBundleProductMultiView, OrderBundleProductMultiAdapter.OnBundleProductMultiListener {

    public static final String TAG = "OrderBundleProductMultiFragment";

    private static final String EXTRA_STORE_ID = "EXTRA_STORE_ID";
    private static final String EXTRA_CART_ID = "EXTRA_CART_ID";
    private static final String EXTRA_BUNDLE_COMPONENT_ID = "EXTRA_BUNDLE_COMPONENT_ID";
    private static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    private static final String EXTRA_TIME_SLOT_BEGIN = "EXTRA_TIME_SLOT_BEGIN";
    private static final String EXTRA_TIME_SLOT_END = "EXTRA_TIME_SLOT_END";
    private static final String EXTRA_MIN = "EXTRA_MIN";
    private static final String EXTRA_MAX = "EXTRA_MAX";

    @Inject
    OrderBundleProductMultiPresenter mPresenter;

    @BindView(R.id.recycler_product_multi)
    RecyclerView mProductsView;

    @BindView(R.id.overlay)
    View mOverlayView;

    /**
     * This is the same list object the adapter displays, so the flags toggled here are exactly
     * what onContinueClick sends.
     */
    private List<ProductListBundle> mProducts;

    private OrderBundleProductMultiAdapter mAdapter;

    private OnProductListener mListener;

    public static OrderBundleProductMultiFragment newInstance(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, String categoryId, String bundleComponentId, int min, int max) {
        OrderBundleProductMultiFragment fragment = new OrderBundleProductMultiFragment();
        Bundle b = new Bundle();
        b.putString(EXTRA_CART_ID, cartId);
        b.putString(EXTRA_STORE_ID, storeId);
        b.putString(EXTRA_TIME_SLOT_BEGIN, timeSlotBegin);
        b.putString(EXTRA_TIME_SLOT_END, timeSlotEnd);
        b.putString(EXTRA_BUNDLE_COMPONENT_ID, bundleComponentId);
        b.putString(EXTRA_CATEGORY_ID, categoryId);
        b.putInt(EXTRA_MIN, min);
        b.putInt(EXTRA_MAX, max);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mListener is already set here because onAttach runs before onCreateView, so the host's
        // continue button is shown every time this view is created.
        mListener.showContinueButton();
        // The presenter is attached before load so it has a view to report to. onDestroyView
        // detaches it again.
        mPresenter.onAttachView(this);
        mPresenter.load(getArguments().getString(EXTRA_CART_ID), getArguments().getString(EXTRA_STORE_ID),
                getArguments().getString(EXTRA_TIME_SLOT_BEGIN), getArguments().getString(EXTRA_TIME_SLOT_END),
                getArguments().getString(EXTRA_BUNDLE_COMPONENT_ID), getArguments().getString(EXTRA_CATEGORY_ID));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that mPresenter is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A host that does not implement OnProductListener makes this cast throw a
        // ClassCastException.
        mListener = (OnProductListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDettachView(this);
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_order_product_multi;
    }

    @Override
    public void showProducts(List<ProductListBundle> products) {
        mProducts = products;

        // Each call builds a new adapter over the list just stored in mProducts, so
        // productSelected and the adapter work on one list.
        mAdapter = new OrderBundleProductMultiAdapter(getContext(), mProducts, this);

        mProductsView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProductsView.setAdapter(mAdapter);
    }

    @Override
    public void getProducts(List<ProductListBundle> products) {
        // Nothing here unlocks the overlay after the hand-off. It stays visible until hideProgress
        // runs.
        lockUI();
        onLoading();
        mListener.productsBundleSelected(products);
    }

    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    @Override
    public void productSelected(int position) {
        ProductListBundle product = mProducts.get(position);
        // The flag is toggled in place, so an unchecked item becomes checked. notifyItemChanged
        // then rebinds only that row so its box shows the new state.
        product.setCheck(!product.isCheck());
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void showProgress() {
        lockUI();
        onLoading();
    }

    @Override
    public void hideProgress() {
        unlockUI();
        onLoaded();
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    @Override
    public void showErrorMin() {
        // The limit goes into the message twice: once as a number string and once to choose the
        // plural form of the product word. A min of 2 picks the form Android uses for a count of
        // 2.
        message(String.format(getString(R.string.order_product_multi_error_min), String.valueOf(getArguments().getInt(EXTRA_MIN)), getActivity().getResources().getQuantityString(R.plurals.plural_product, getArguments().getInt(EXTRA_MIN))));
    }

    @Override
    public void showErrorMax() {
        message(String.format(getString(R.string.order_product_multi_error_max), String.valueOf(getArguments().getInt(EXTRA_MAX)), getActivity().getResources().getQuantityString(R.plurals.plural_product, getArguments().getInt(EXTRA_MAX))));
    }

    public void onContinueClick() {
        // The whole list goes to the presenter, checked and unchecked items alike, together with
        // both limits.
        mPresenter.getProductBundleSelected(mProducts, getArguments().getInt(EXTRA_MIN), getArguments().getInt(EXTRA_MAX));
    }

    public interface OnProductListener {
        void productsBundleSelected(List<ProductListBundle> products);

        void showContinueButton();
    }

    private void lockUI() {
        mOverlayView.setVisibility(View.VISIBLE);
    }

    private void unlockUI() {
        mOverlayView.setVisibility(View.GONE);
    }

}
