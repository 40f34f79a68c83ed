/*
 * Finds the price label, check box and name label inside one product row and stores them in the
 * holder's fields; unbind clears the fields again.
 */
package fr.elvafen.leduff.ui.order.personalization;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderPersonalizationProductAdapter$ProductMultiHolder_ViewBinding implements Unbinder {
  private OrderPersonalizationProductAdapter.ProductMultiHolder target;

  public OrderPersonalizationProductAdapter$ProductMultiHolder_ViewBinding(OrderPersonalizationProductAdapter.ProductMultiHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with its description if the row layout lacks that id.
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productCheck = Utils.findRequiredViewAsType(source, R.id.product_check, "field 'productCheck'", CheckBox.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPersonalizationProductAdapter.ProductMultiHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productPrice = null;
    target.productCheck = null;
    target.productName = null;
  }
}
