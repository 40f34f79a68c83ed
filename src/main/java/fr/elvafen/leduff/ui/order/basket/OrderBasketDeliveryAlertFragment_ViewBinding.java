/*
 * Binds the alert container of the fragment and clears it again. The constructor looks up
 * cl_delivery_alert in the source view and assigns it to the target's field. It throws if that
 * view is missing or is not a ConstraintLayout.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

/**
 * View binding for {@link OrderBasketDeliveryAlertFragment} class.
 */
public class OrderBasketDeliveryAlertFragment_ViewBinding implements Unbinder {

	private OrderBasketDeliveryAlertFragment target;

	public OrderBasketDeliveryAlertFragment_ViewBinding(OrderBasketDeliveryAlertFragment target, View source) {
		this.target = target;
		target.mDelivery_alert = Utils.findRequiredViewAsType(source, R.id.cl_delivery_alert, "field 'mDelivery_alert'",
				ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		OrderBasketDeliveryAlertFragment t = target;
		// Unbinding works once; a second call finds target already null and throws.
		if (t == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;
		// Nulling the field lets the fragment drop its reference to the view hierarchy.
		t.mDelivery_alert = null;
	}
}
