/*
 * Binds the fragment's RecyclerView field to its layout and clears it again on unbind, which
 * throws if called twice.
 */
package fr.elvafen.leduff.ui.order.personalization;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderPersonalizationProductFragment_ViewBinding implements Unbinder {
  private OrderPersonalizationProductFragment target;

  public OrderPersonalizationProductFragment_ViewBinding(OrderPersonalizationProductFragment target,
      View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view found is not a RecyclerView.
    target.productsView = Utils.findRequiredViewAsType(source, R.id.recycler_products, "field 'productsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderPersonalizationProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsView = null;
  }
}
