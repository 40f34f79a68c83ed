/*
 * Binds OrderProductFragment's overlay and product list to views under a given root, and clears
 * them again in unbind. Both lookups are required, so a layout lacking either id fails at bind
 * time.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderProductFragment_ViewBinding implements Unbinder {
  private OrderProductFragment target;

  public OrderProductFragment_ViewBinding(OrderProductFragment target, View source) {
    this.target = target;

    target.mOverlayView = Utils.findRequiredView(source, R.id.overlay, "field 'mOverlayView'");
    target.mProductsView = Utils.findRequiredViewAsType(source, R.id.recycler_products, "field 'mProductsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderProductFragment target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOverlayView = null;
    target.mProductsView = null;
  }
}
