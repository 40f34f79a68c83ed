/*
 * Shows a compact basket summary button for one cart, store and time slot, driven by a presenter.
 * newInstance stores the four strings as arguments, and onCreateView attaches this view to the
 * presenter and asks it to load the basket with them. reload repeats that request. The presenter
 * answers through the view callbacks, which update the total button and tell the hosting context
 * to show, hide or open the basket. onDestroyView detaches the view again.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketFragmentPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBasketFragmentView;
import fr.elvafen.leduff.ui.BaseFragment;

import javax.inject.Inject;

/**
 * This class represents a fragment basket container.
 */
public class OrderBasketFragment extends BaseFragment implements OrderBasketFragmentView {

    public static final String TAG = "OrderBasketFragment";

    /**
     * The argument keys must match the ones read back in onCreateView and reload, and null values
     * are stored as they are.
     */
    public static OrderBasketFragment newInstance(String cartId, String storeId, String startTime, String endTime) {
        Bundle args = new Bundle();
        args.putString("EXTRA_CART_ID", cartId);
        args.putString("EXTRA_STORE_ID", storeId);
        args.putString("EXTRA_TIME_SLOT_BEGIN", startTime);
        args.putString("EXTRA_TIME_SLOT_END", endTime);
        OrderBasketFragment fragment = new OrderBasketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private OnBasketListener mListener;
    @Inject
    OrderBasketFragmentPresenter mPresenter;

    @BindView(R.id.tooltip_total)
    Button mTotalView;

    @Override
    protected int currentLayout() {
        return R.layout.fragment_order_basket;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The view is attached before the load request, so the presenter has a view to report
        // results to.
        mPresenter.onAttachView(this);
        mPresenter.loadBasket(
                getArguments().getString("EXTRA_CART_ID"),
                getArguments().getString("EXTRA_STORE_ID"),
                getArguments().getString("EXTRA_TIME_SLOT_BEGIN"),
                getArguments().getString("EXTRA_TIME_SLOT_END"));
        return v;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mPresenter is set before onCreateView uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host must implement OnBasketListener, otherwise this cast throws when the fragment
        // attaches.
        mListener = (OnBasketListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDettachView(this);
    }

    @OnClick(R.id.btn_basket)
    public void onBasketClick() {
        mListener.basketRedirect();
    }

    /**
     * Reuses the arguments set by newInstance. It should run only while the view exists, because
     * the callbacks write to mTotalView.
     */
    public void reload(){
        mPresenter.loadBasket(
                getArguments().getString("EXTRA_CART_ID"),
                getArguments().getString("EXTRA_STORE_ID"),
                getArguments().getString("EXTRA_TIME_SLOT_BEGIN"),
                getArguments().getString("EXTRA_TIME_SLOT_END"));
    }

    @Override
    public void showNumberOrProducts(String totalProducts) {
        mTotalView.setText(totalProducts);
        mListener.basketRedirectShow();
    }

    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    @Override
    public void hideMe() {
        mListener.basketRedirectHide();
    }

    /**
     * The hosting context implements these callbacks to open the basket and to show or hide this
     * fragment's button.
     */
    public interface OnBasketListener {
        void basketRedirect();
        void basketRedirectShow();
        void basketRedirectHide();
    }
}
