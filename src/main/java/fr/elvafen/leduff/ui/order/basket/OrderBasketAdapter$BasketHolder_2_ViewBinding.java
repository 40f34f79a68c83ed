/*
 * Looks up the views of a menu row that shows two products and stores them in a BasketHolder_2,
 * then clears them on unbind. It is also the base of the bindings for holders 3 to 6: each of them
 * calls this constructor first and calls this unbind last, so every menu-row field is set before a
 * subclass adds its own. Loyalty and advantage views are optional and stay null if the layout
 * lacks them. Every other id must be present in every menu-row layout inflated for these holders.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketAdapter$BasketHolder_2_ViewBinding implements Unbinder {
  /**
   * Private to this level, so a subclass's own target field does not affect the already-cleared
   * check done here.
   */
  private OrderBasketAdapter.BasketHolder_2 target;

  public OrderBasketAdapter$BasketHolder_2_ViewBinding(OrderBasketAdapter.BasketHolder_2 target,
      View source) {
    this.target = target;

    // Required lookups throw an IllegalStateException with the quoted field name when the id is
    // missing or the view is of another type.
    target.tvName_1 = Utils.findRequiredViewAsType(source, R.id.txt_product_name_1, "field 'tvName_1'", TextView.class);
    target.tvName_2 = Utils.findRequiredViewAsType(source, R.id.txt_product_name_2, "field 'tvName_2'", TextView.class);
    target.tvPrice_1 = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'tvPrice_1'", TextView.class);
    target.tvPrice_2 = Utils.findRequiredViewAsType(source, R.id.txt_product_price_2, "field 'tvPrice_2'", TextView.class);
    target.removeButtonView = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'removeButtonView'", Button.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.txt_menu_advantage, "field 'tvAdvantage'", TextView.class);
    target.lyAdvantage = Utils.findRequiredViewAsType(source, R.id.layout_advantage_menu, "field 'lyAdvantage'", ConstraintLayout.class);
    // These five optional lookups return null rather than throwing when the layout lacks the id.
    target.ivLoyalty = Utils.findOptionalViewAsType(source, R.id.img_loyalty, "field 'ivLoyalty'", ImageView.class);
    target.tvAdvantagePt = Utils.findOptionalViewAsType(source, R.id.txt_advantage_pt, "field 'tvAdvantagePt'", TextView.class);
    target.bvAdvantageAdd = Utils.findOptionalViewAsType(source, R.id.btn_advantage_add, "field 'bvAdvantageAdd'", TextView.class);
    target.lnAdvantage = Utils.findOptionalViewAsType(source, R.id.layout_advantage, "field 'lnAdvantage'", LinearLayout.class);
    target.ivAdvantageAdd = Utils.findOptionalViewAsType(source, R.id.img_advantage_add, "field 'ivAdvantageAdd'", ImageView.class);
    target.bvAdvantageRemove = Utils.findOptionalViewAsType(source, R.id.btn_advantage_remove, "field 'bvAdvantageRemove'", TextView.class);
    // The order of the lookups does not matter, because each one reads only source and writes one
    // field.
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
    target.tvPriceBis = Utils.findRequiredViewAsType(source, R.id.txt_product_price_bis, "field 'tvPriceBis'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBasketAdapter.BasketHolder_2 target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName_1 = null;
    target.tvName_2 = null;
    target.tvPrice_1 = null;
    target.tvPrice_2 = null;
    target.removeButtonView = null;
    target.tvAdvantage = null;
    target.lyAdvantage = null;
    target.ivLoyalty = null;
    target.tvAdvantagePt = null;
    target.bvAdvantageAdd = null;
    target.lnAdvantage = null;
    target.ivAdvantageAdd = null;
    target.bvAdvantageRemove = null;
    target.underline = null;
    target.tvPriceBis = null;
  }
}
