/*
 * Extends the four-product binding with a fifth name and price. The parent constructors bind every
 * earlier field first, and both new views are required lookups that throw when their ids are
 * missing.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketAdapter$BasketHolder_5_ViewBinding extends
    OrderBasketAdapter$BasketHolder_4_ViewBinding {
  /**
   * Each level keeps its own target so a repeated unbind is caught at every level.
   */
  private OrderBasketAdapter.BasketHolder_5 target;

  public OrderBasketAdapter$BasketHolder_5_ViewBinding(OrderBasketAdapter.BasketHolder_5 target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvName_5 = Utils.findRequiredViewAsType(source, R.id.txt_product_name_5, "field 'tvName_5'", TextView.class);
    target.tvPrice_5 = Utils.findRequiredViewAsType(source, R.id.txt_product_price_5, "field 'tvPrice_5'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBasketAdapter.BasketHolder_5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName_5 = null;
    target.tvPrice_5 = null;

    // Runs the parent's checks and clearing after nulling this level's two fields.
    super.unbind();
  }
}
