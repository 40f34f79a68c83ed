/*
 * Extends the menu-row binding with a third product name and price. super binds every
 * BasketHolder_2 field first, and then this binding adds its two required views, which must exist
 * in the inflated layout.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketAdapter$BasketHolder_3_ViewBinding extends
    OrderBasketAdapter$BasketHolder_2_ViewBinding {
  /**
   * Kept separate from the parent's field so each level checks its own double unbind.
   */
  private OrderBasketAdapter.BasketHolder_3 target;

  public OrderBasketAdapter$BasketHolder_3_ViewBinding(OrderBasketAdapter.BasketHolder_3 target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvName_3 = Utils.findRequiredViewAsType(source, R.id.txt_product_name_3, "field 'tvName_3'", TextView.class);
    target.tvPrice_3 = Utils.findRequiredViewAsType(source, R.id.txt_product_price_3, "field 'tvPrice_3'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBasketAdapter.BasketHolder_3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName_3 = null;
    target.tvPrice_3 = null;

    // Parent clears the remaining fields last.
    super.unbind();
  }
}
