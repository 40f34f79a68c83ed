/*
 * Extends the three-product binding with a fourth name and price. super binds all the earlier
 * levels first, and the two added views are required lookups that throw if their ids are absent.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketAdapter$BasketHolder_4_ViewBinding extends
    OrderBasketAdapter$BasketHolder_3_ViewBinding {
  /**
   * Separate from the parent's target so each level detects its own second unbind.
   */
  private OrderBasketAdapter.BasketHolder_4 target;

  public OrderBasketAdapter$BasketHolder_4_ViewBinding(OrderBasketAdapter.BasketHolder_4 target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvName_4 = Utils.findRequiredViewAsType(source, R.id.txt_product_name_4, "field 'tvName_4'", TextView.class);
    target.tvPrice_4 = Utils.findRequiredViewAsType(source, R.id.txt_product_price_4, "field 'tvPrice_4'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBasketAdapter.BasketHolder_4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName_4 = null;
    target.tvPrice_4 = null;

    // Clears this level's fields first, then lets every parent level clear its own.
    super.unbind();
  }
}
