/*
 * Looks up each view of a single-product basket row by id and stores it in the matching field of a
 * BasketHolder_1, then clears those fields again on unbind. The constructor does every lookup at
 * once and unbind undoes them, so the two field lists must stay in step with each other and with
 * the holder's @BindView fields. The loyalty and advantage views are optional lookups and become
 * null when the inflated layout lacks them, while every other view must exist.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketAdapter$BasketHolder_1_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null so that a second unbind call is
   * detected.
   */
  private OrderBasketAdapter.BasketHolder_1 target;

  public OrderBasketAdapter$BasketHolder_1_ViewBinding(OrderBasketAdapter.BasketHolder_1 target,
      View source) {
    this.target = target;

    // A required lookup throws an IllegalStateException naming the quoted field when source has no
    // view with that id or the view has another type, so a layout missing one of these ids fails
    // when the holder is created.
    target.btPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btPlus'", Button.class);
    target.btMinus = Utils.findRequiredViewAsType(source, R.id.btn_minus, "field 'btMinus'", Button.class);
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'tvQuantity'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_product_price_2, "field 'tvPrice2'", TextView.class);
    target.tvErrorLimit = Utils.findRequiredViewAsType(source, R.id.txt_error_limit, "field 'tvErrorLimit'", TextView.class);
    target.tvErrorSchedule = Utils.findRequiredViewAsType(source, R.id.txt_error_schedule, "field 'tvErrorSchedule'", TextView.class);
    // An optional lookup leaves the field null instead of throwing when the layout has no view
    // with that id.
    target.ivLoyalty = Utils.findOptionalViewAsType(source, R.id.img_loyalty, "field 'ivLoyalty'", ImageView.class);
    target.tvAdvantagePt = Utils.findOptionalViewAsType(source, R.id.txt_advantage_pt, "field 'tvAdvantagePt'", TextView.class);
    target.bvAdvantageAdd = Utils.findOptionalViewAsType(source, R.id.btn_advantage_add, "field 'bvAdvantageAdd'", TextView.class);
    target.lnAdvantage = Utils.findOptionalViewAsType(source, R.id.layout_advantage, "field 'lnAdvantage'", LinearLayout.class);
    target.ivAdvantageAdd = Utils.findOptionalViewAsType(source, R.id.img_advantage_add, "field 'ivAdvantageAdd'", ImageView.class);
    target.bvAdvantageRemove = Utils.findOptionalViewAsType(source, R.id.btn_advantage_remove, "field 'bvAdvantageRemove'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBasketAdapter.BasketHolder_1 target = this.target;
    // Fails fast on a repeated call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btPlus = null;
    target.btMinus = null;
    target.underline = null;
    target.tvQuantity = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvErrorLimit = null;
    target.tvErrorSchedule = null;
    target.ivLoyalty = null;
    target.tvAdvantagePt = null;
    target.bvAdvantageAdd = null;
    target.lnAdvantage = null;
    target.ivAdvantageAdd = null;
    target.bvAdvantageRemove = null;
  }
}
