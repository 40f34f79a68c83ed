/*
 * Binds the three required row views of a TcposAdvantageHolder by id within one row view, and
 * clears them again on unbind. If the row layout lacks any of these ids, the constructor throws.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketAdvantageAdapter$TcposAdvantageHolder_ViewBinding implements Unbinder {
  private OrderBasketAdvantageAdapter.TcposAdvantageHolder target;

  public OrderBasketAdvantageAdapter$TcposAdvantageHolder_ViewBinding(
      OrderBasketAdvantageAdapter.TcposAdvantageHolder target, View source) {
    this.target = target;

    // Lookups are scoped to source, so ids shared with other row layouts resolve to this row's own
    // views.
    target.ivOffer = Utils.findRequiredViewAsType(source, R.id.img_offer, "field 'ivOffer'", ImageView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.txt_offer, "field 'tvOffer'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.txt_advantage_basket, "field 'tvAdvantage'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBasketAdvantageAdapter.TcposAdvantageHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOffer = null;
    target.tvOffer = null;
    target.tvAdvantage = null;
  }
}
