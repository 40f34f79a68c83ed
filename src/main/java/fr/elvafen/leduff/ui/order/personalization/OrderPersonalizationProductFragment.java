/*
 * Lists, as check boxes, the products that one bundle component offers under one filter code, and
 * reports each check or uncheck to the host. newInstance stores the cart, store, slot, bundle and
 * filter values as arguments. onCreateView attaches the presenter and requests the products with
 * those values, and showProducts builds the adapter. The adapter reports row positions, which are
 * mapped back through the same products list before they reach the host activity through
 * OnProductListener.
 */
package fr.elvafen.leduff.ui.order.personalization;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationProductPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderPersonalizationProductView;
import fr.elvafen.leduff.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * One tab of the personalization screen: the products of a bundle component for one filter code,
 * as check boxes. Checks are forwarded to the host activity as products.
 */
public class OrderPersonalizationProductFragment extends BaseFragment implements OrderPersonalizationProductView, OrderPersonalizationProductAdapter.OnProductListener {

    public static final String TAG = OrderPersonalizationProductFragment.class.getSimpleName();

    @Inject
    OrderPersonalizationProductPresenter presenter;

    @BindView(R.id.recycler_products)
    RecyclerView productsView;

    private List<ProductListBundle> products;
    private OnProductListener listener;

    /**
     * The values live in the arguments bundle so the fragment can be recreated with them.
     */
    public static OrderPersonalizationProductFragment newInstance(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, int bundleNo, String bundleComponentId, String codeFilter) {
        Bundle args = new Bundle();
        args.putString("EXTRA_CART_ID", cartId);
        args.putString("EXTRA_STORE_ID", storeId);
        args.putString("EXTRA_TIME_SLOT_BEGIN", timeSlotBegin);
        args.putString("EXTRA_TIME_SLOT_END", timeSlotEnd);
        args.putInt("EXTRA_BUNDLE_NO", bundleNo);
        args.putString("EXTRA_BUNDLE_COMPONENT_ID", bundleComponentId);
        args.putString("EXTRA_CODE_FILTER", codeFilter);

        OrderPersonalizationProductFragment fragment = new OrderPersonalizationProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view is attached before load is called, matching the detach in onDestroyView.
        presenter.onAttachView(this);
        // The presenter's parameter names do not follow the positions BundleBackend.getProductsWithFilter
        // forwards them to (bundle id, bundle number, store, filter code, slot begin, slot end). The
        // values go in the order OrderBundleProductFragment uses, which gives that request.
        Bundle args = getArguments();
        presenter.load(args.getString("EXTRA_CART_ID"), args.getString("EXTRA_STORE_ID"), args.getString("EXTRA_TIME_SLOT_BEGIN"), args.getString("EXTRA_TIME_SLOT_END"), args.getString("EXTRA_BUNDLE_COMPONENT_ID"), args.getInt("EXTRA_BUNDLE_NO"), args.getString("EXTRA_CODE_FILTER"));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so that presenter is set early.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host activity must implement OnProductListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        listener = (OnProductListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached together with the view, since onCreateView attaches it again
        // when the view is rebuilt.
        presenter.onDettachView(this);
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_order_personalization_product;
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
        // The tab returns to the order screen instead of showing products.
        backToOrderActivity();
    }

    @Override
    public void showProducts(List<ProductListBundle> products) {
        // The list is kept so that adapter positions can be resolved: checking the third row gives
        // index 2 and products.get(2).
        this.products = products;
        productsView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call replaces any earlier adapter with a new one.
        productsView.setAdapter(new OrderPersonalizationProductAdapter(getContext(), products, this));
    }

    @Override
    public void productSelected(int index) {
        // The host gets the product itself rather than the index, since each tab has its own list
        // and the same indices repeat across tabs.
        listener.productSelected(products.get(index));
    }

    @Override
    public void productUnSelected(int index) {
        listener.productUnSelected(products.get(index));
    }

    public interface OnProductListener {
        void productSelected(ProductListBundle product);
        void productUnSelected(ProductListBundle product);
    }
}
