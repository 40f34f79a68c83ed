/*
 * Binds the total button and routes clicks on btn_basket to onBasketClick. Both lookups are
 * required, so a layout missing either id makes the constructor fail. unbind clears the field and
 * detaches the listener, and it throws on a second call because the target is already null.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketFragment_ViewBinding implements Unbinder {
  private OrderBasketFragment target;

  private View mBasketClickView;

  public OrderBasketFragment_ViewBinding(final OrderBasketFragment target, View source) {
    this.target = target;

    View view;
    target.mTotalView = Utils.findRequiredViewAsType(source, R.id.tooltip_total, "field 'mTotalView'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_basket, "method 'onBasketClick'");
    mBasketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasketClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderBasketFragment target = this.target;
    // The null check on the target guards against a double unbind, which would otherwise clear a
    // listener that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalView = null;

    mBasketClickView.setOnClickListener(null);
    mBasketClickView = null;
  }
}
