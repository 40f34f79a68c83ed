/*
 * Extends the five-product binding with a sixth name and price for the last menu layout. Every
 * earlier level is bound through super first, and both added views are required lookups that throw
 * when their ids are missing.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketAdapter$BasketHolder_6_ViewBinding extends
    OrderBasketAdapter$BasketHolder_5_ViewBinding {
  /**
   * Kept per level so each unbind checks whether it has already been cleared.
   */
  private OrderBasketAdapter.BasketHolder_6 target;

  public OrderBasketAdapter$BasketHolder_6_ViewBinding(OrderBasketAdapter.BasketHolder_6 target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvName_6 = Utils.findRequiredViewAsType(source, R.id.txt_product_name_6, "field 'tvName_6'", TextView.class);
    target.tvPrice_6 = Utils.findRequiredViewAsType(source, R.id.txt_product_price_6, "field 'tvPrice_6'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBasketAdapter.BasketHolder_6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName_6 = null;
    target.tvPrice_6 = null;

    // Hands the rest of the clearing down the chain to BasketHolder_2's binding.
    super.unbind();
  }
}
