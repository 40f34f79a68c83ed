/*
 * Shows or hides a delivery alert panel in the basket screen, and leaves the choice to an injected
 * presenter. newInstance packs a cart id, a store id and the begin and end of a time slot into the
 * arguments bundle. onCreateView attaches the fragment to the presenter and asks it to load the
 * basket with those four values, and reload sends the same request again. The presenter answers
 * through showMe or hideMe. Injection runs in onAttach, so mPresenter is set before onCreateView
 * uses it, and onDestroyView detaches the fragment.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDeliveryAlertPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBasketDeliveryAlertView;
import fr.elvafen.leduff.ui.BaseFragment;

import javax.inject.Inject;

public class OrderBasketDeliveryAlertFragment extends BaseFragment implements OrderBasketDeliveryAlertView {

	public static final String TAG = "OrderBasketDeliveryAlertFragment";

	@Inject OrderBasketDeliveryAlertPresenter mPresenter;

	/**
	 * Container toggled by showMe and hideMe; the view binding class fills it from
	 * cl_delivery_alert.
	 */
	@BindView(R.id.cl_delivery_alert) ConstraintLayout mDelivery_alert;

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 * @return A new instance of fragment OrderBasketDeliveryAlertFragment.
	 */
	public static OrderBasketDeliveryAlertFragment newInstance(String cartId, String storeId, String beginSlot, String endSlot) {
		// These four keys must match the ones read in onCreateView and reload exactly; a misspelt
		// key reads back as null.
		Bundle args = new Bundle();
		args.putString("EXTRA_CART_ID", cartId);
		args.putString("EXTRA_STORE_ID", storeId);
		args.putString("EXTRA_TIME_SLOT_BEGIN", beginSlot);
		args.putString("EXTRA_TIME_SLOT_END", endSlot);
		OrderBasketDeliveryAlertFragment fragment = new OrderBasketDeliveryAlertFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Attached before loadBasket so that the presenter has a view to answer through.
		mPresenter.onAttachView(this);
		mPresenter.loadBasket(
				getArguments().getString("EXTRA_CART_ID"),
				getArguments().getString("EXTRA_STORE_ID"),
				getArguments().getString("EXTRA_TIME_SLOT_BEGIN"),
				getArguments().getString("EXTRA_TIME_SLOT_END"));
		return view;
	}

	@Override
	public void onAttach(Context context) {
		// Injection comes before super.onAttach, so mPresenter is set by the time onCreateView
		// runs.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with onAttachView in onCreateView, so each created view is detached once.
		mPresenter.onDettachView(this);
	}

	/**
	 * Sends the same query again with the stored arguments; it needs a fragment built by
	 * newInstance, because getArguments() is null otherwise.
	 */
	public void reload () {
		mPresenter.loadBasket(
				getArguments().getString("EXTRA_CART_ID"),
				getArguments().getString("EXTRA_STORE_ID"),
				getArguments().getString("EXTRA_TIME_SLOT_BEGIN"),
				getArguments().getString("EXTRA_TIME_SLOT_END"));
	}

	/**
	 * hideMe uses GONE rather than INVISIBLE, so a hidden alert takes up no layout space.
	 */
	@Override
	public void showMe() { mDelivery_alert.setVisibility(View.VISIBLE); }

	@Override
	public void hideMe() { mDelivery_alert.setVisibility(View.GONE); }

	@Override
	protected int currentLayout() {
		// This layout must contain cl_delivery_alert, or binding fails.
		return R.layout.fragment_order_basket_delivery_alert;
	}
}
