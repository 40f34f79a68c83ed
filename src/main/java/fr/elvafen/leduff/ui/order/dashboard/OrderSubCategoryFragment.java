/*
 * Shows the sub-categories of one category as tabs over a pager of product pages. onCreate reads
 * the category id and the cart bundle from the arguments. onCreateView attaches the presenter and
 * asks it to load sub-categories for that category and the cart's store. The presenter reports
 * back through showProgress, hideProgress, showError and showSubCategories; the last builds the
 * pager adapter and ties the tabs to it.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.CategoryAttribute;
import fr.elvafen.leduff.mvp.presenter.order.OrderSubCategoryPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderSubCategoryView;
import fr.elvafen.leduff.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderSubCategoryFragment extends BaseFragment implements OrderSubCategoryView {

    private static final String TAG = OrderSubCategoryFragment.class.getSimpleName();

    private static final String BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID";
    private static final String EXTRA_CART_BUNDLE = "EXTRA_CART_BUNDLE";

    @BindView(R.id.tab_subCategories)
    TabLayout mSubCategoriesView;
    @BindView(R.id.vp_attributes)
    ViewPager mAttributesView;

    @Inject
    OrderSubCategoryPresenter mPresenter;

    private CartBundle mCartBundle;
    private String mCategoryId;

    /**
     * The cart bundle is wrapped with Parcels so it can travel in the arguments and be unwrapped
     * in onCreate.
     */
    public static OrderSubCategoryFragment newInstance(CartBundle cartBundle, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CATEGORY_ID, categoryId);
        bundle.putParcelable(EXTRA_CART_BUNDLE, Parcels.wrap(cartBundle));
        OrderSubCategoryFragment fragment = new OrderSubCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, which runs before onCreateView, so both fields are ready when loading
        // starts.
        mCategoryId = getArguments().getString(BUNDLE_CATEGORY_ID);
        mCartBundle = Parcels.unwrap(getArguments().getParcelable(EXTRA_CART_BUNDLE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPresenter.onAttachView(this);
        // mCartBundle must be non-null here, since its store id is read directly.
        mPresenter.loadSubCategories(mCategoryId, mCartBundle.getStoreId());
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection precedes super.onAttach so mPresenter is set before onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDettachView(this);
    }

    @Override
    public void showProgress() {
        onLoadedModal();
    }

    @Override
    public void hideProgress() {
        onLoaded();
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    @Override
    public void showSubCategories(List<CategoryAttribute> categoryAttributes) {
        // The child fragment manager makes the product pages belong to this fragment;
        // setupWithViewPager then builds one tab per page from the adapter's titles.
        mAttributesView.setAdapter(new OrderSubCategoryPagerAdapter(
                getChildFragmentManager(), getActivity(), mCartBundle, categoryAttributes));
        mSubCategoriesView.setupWithViewPager(mAttributesView);
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_order_subcategory;
    }
}
