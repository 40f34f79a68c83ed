/*
 * Binds the not-apply button, offer text and offer image of a UsedAdvantageHolder from one row
 * view, and nulls them on unbind. Each lookup is required, so a row layout missing one of these
 * ids throws at construction.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketAdvantageAdapter$UsedAdvantageHolder_ViewBinding implements Unbinder {
  private OrderBasketAdvantageAdapter.UsedAdvantageHolder target;

  public OrderBasketAdvantageAdapter$UsedAdvantageHolder_ViewBinding(
      OrderBasketAdvantageAdapter.UsedAdvantageHolder target, View source) {
    this.target = target;

    // The button must really be a Button, otherwise the typed lookup fails.
    target.bvNotApply = Utils.findRequiredViewAsType(source, R.id.btn_not_apply, "field 'bvNotApply'", Button.class);
    target.ivOffer = Utils.findRequiredViewAsType(source, R.id.img_offer, "field 'ivOffer'", ImageView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.txt_offer, "field 'tvOffer'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBasketAdvantageAdapter.UsedAdvantageHolder target = this.target;
    // A second unbind is rejected here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bvNotApply = null;
    target.ivOffer = null;
    target.tvOffer = null;
  }
}
