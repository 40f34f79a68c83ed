/*
 * Shows the products of one bundle component as tabs, one tab per filter. newInstance stores the
 * cart, store, category, time-slot and component ids in the arguments. onCreateView attaches the
 * injected presenter and asks it to load. The presenter replies through loadAvailableFilters or
 * loadWithoutFilter, and both build an OrderBundleFilterPagerAdapter from the same arguments. The
 * presenter is attached in onCreateView and detached in onDestroyView, matching the lifetime of
 * the fragment's view.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.AvailableFilter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleFilterPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBundleFilterView;
import fr.elvafen.leduff.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class OrderBundleFilterFragment extends BaseFragment implements OrderBundleFilterView {

    public static final String TAG = "OrderBundleFilterFragment";

    @Inject
    OrderBundleFilterPresenter mPresenter;

    @BindView(R.id.tab_filters)
    TabLayout mFilterTab;

    @BindView(R.id.vp_filer_products)
    ViewPager mFilterProductsPager;

    /**
     * Each value sits under a fixed EXTRA_ key that the rest of the fragment reads back, so
     * renaming a key here means renaming every getString that uses it; a null id is stored as
     * null.
     */
    public static OrderBundleFilterFragment newInstance(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, String categoryId, String bundleComponentId) {

        Bundle args = new Bundle();
        args.putString("EXTRA_CART_ID", cartId);
        args.putString("EXTRA_STORE_ID", storeId);
        args.putString("EXTRA_CATEGORY_ID", categoryId);
        args.putString("EXTRA_TIME_SLOT_END", timeSlotEnd);
        args.putString("EXTRA_TIME_SLOT_BEGIN", timeSlotBegin);
        args.putString("EXTRA_BUNDLE_COMPONENT_ID", bundleComponentId);

        OrderBundleFilterFragment fragment = new OrderBundleFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_order_bundle_filter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is attached before load, so any result it delivers already has a view to
        // call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPresenter.onAttachView(this);
        // The values are read back in the order load takes them: cart, store, slot begin, slot
        // end, component, category. Category and component swap places compared with newInstance.
        mPresenter.load(getArguments().getString("EXTRA_CART_ID"), getArguments().getString("EXTRA_STORE_ID"), getArguments().getString("EXTRA_TIME_SLOT_BEGIN"), getArguments().getString("EXTRA_TIME_SLOT_END"), getArguments().getString("EXTRA_BUNDLE_COMPONENT_ID"), getArguments().getString("EXTRA_CATEGORY_ID"));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mPresenter is set by the time onCreateView uses
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is the counterpart of onAttachView in onCreateView: it runs once the view is gone.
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
    public void loadAvailableFilters(List<AvailableFilter> availableFilters) {
        // Builds one page per filter. The adapter's constructor takes the store before the cart,
        // the reverse of newInstance, and the category id fills its bundleNo slot.
        mFilterProductsPager.setAdapter(new OrderBundleFilterPagerAdapter(getChildFragmentManager(), getActivity(), getArguments().getString("EXTRA_STORE_ID"), getArguments().getString("EXTRA_CART_ID"), getArguments().getString("EXTRA_CATEGORY_ID"), getArguments().getString("EXTRA_BUNDLE_COMPONENT_ID"), getArguments().getString("EXTRA_TIME_SLOT_BEGIN"), getArguments().getString("EXTRA_TIME_SLOT_END"), availableFilters));
        // setupWithViewPager builds the tabs from the adapter's page titles, which are the filter
        // names.
        mFilterTab.setupWithViewPager(mFilterProductsPager);
        mFilterTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        message(error);
    }

    @Override
    public void timeSlotsExceeded() {
        // When the presenter reports the time slot as exceeded, the user is sent back through the
        // base class's backToOrderActivity.
        backToOrderActivity();
    }

    @Override
    public void loadWithoutFilter() {
        // Null filters make the adapter show a single page with no filter code. The tab row is
        // hidden because its one tab would have an empty title.
        mFilterProductsPager.setAdapter(new OrderBundleFilterPagerAdapter(getChildFragmentManager(), getActivity(), getArguments().getString("EXTRA_STORE_ID"), getArguments().getString("EXTRA_CART_ID"), getArguments().getString("EXTRA_CATEGORY_ID"), getArguments().getString("EXTRA_BUNDLE_COMPONENT_ID"), getArguments().getString("EXTRA_TIME_SLOT_BEGIN"), getArguments().getString("EXTRA_TIME_SLOT_END"), null));
        mFilterTab.setupWithViewPager(mFilterProductsPager);
        mFilterTab.setVisibility(View.GONE);
    }
}
