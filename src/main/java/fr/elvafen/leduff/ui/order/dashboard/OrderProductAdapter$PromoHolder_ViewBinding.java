/*
 * Fills the single offer image field of a PromoHolder from its row and clears it on unbind; the
 * view is required, so a promo layout without it throws during binding, and unbinding twice throws
 * IllegalStateException.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderProductAdapter$PromoHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.PromoHolder target;

  public OrderProductAdapter$PromoHolder_ViewBinding(OrderProductAdapter.PromoHolder target, View source) {
    this.target = target;

    target.mOfferView = Utils.findRequiredViewAsType(source, R.id.img_offer, "field 'mOfferView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderProductAdapter.PromoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOfferView = null;
  }
}
