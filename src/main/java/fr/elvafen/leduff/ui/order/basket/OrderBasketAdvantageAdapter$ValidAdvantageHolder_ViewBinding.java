/*
 * Binds the take button, offer text and offer image of a ValidAdvantageHolder from one row view,
 * and nulls them on unbind. All three ids are required in the row layout, or the constructor
 * throws.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketAdvantageAdapter$ValidAdvantageHolder_ViewBinding implements Unbinder {
  private OrderBasketAdvantageAdapter.ValidAdvantageHolder target;

  public OrderBasketAdvantageAdapter$ValidAdvantageHolder_ViewBinding(
      OrderBasketAdvantageAdapter.ValidAdvantageHolder target, View source) {
    this.target = target;

    // Every lookup searches only the given row view, so each recycled row binds its own children.
    target.bvTake = Utils.findRequiredViewAsType(source, R.id.btn_take, "field 'bvTake'", Button.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.txt_offer, "field 'tvOffer'", TextView.class);
    target.ivOffer = Utils.findRequiredViewAsType(source, R.id.img_offer, "field 'ivOffer'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderBasketAdvantageAdapter.ValidAdvantageHolder target = this.target;
    // Calling unbind after the bindings were cleared throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bvTake = null;
    target.tvOffer = null;
    target.ivOffer = null;
  }
}
