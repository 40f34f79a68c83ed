/*
 * Connects the activity's view fields to views found under a root view, and wires the back-action
 * click to onBackActionClick. unbind reverses this by clearing each field and the listener.
 * Required lookups throw if the view is missing. The jackpot lookup is optional, so
 * tvJackpotAmount is left null when the layout lacks that view.
 */
package fr.elvafen.leduff.ui.order.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
  private OrderHistoryActivity target;

  private View view7f09018d;

  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    // The window's decor view serves as the root, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderHistoryActivity_ViewBinding(final OrderHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.pvOrderOld = Utils.findRequiredViewAsType(source, R.id.pvOrderOld, "field 'pvOrderOld'", ProgressBar.class);
    target.lnOrderOldView = Utils.findRequiredViewAsType(source, R.id.ln_order_old, "field 'lnOrderOldView'", LinearLayout.class);
    target.pvOrderCurrent = Utils.findRequiredViewAsType(source, R.id.pvOrderCurrent, "field 'pvOrderCurrent'", ProgressBar.class);
    target.lnCurrentOrderView = Utils.findRequiredViewAsType(source, R.id.ln_order_current, "field 'lnCurrentOrderView'", LinearLayout.class);
    target.tvJackpotAmount = Utils.findOptionalViewAsType(source, R.id.txt_jackpot_amount, "field 'tvJackpotAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onBackActionClick'");
    // The clicked view is kept in view7f09018d so that unbind can remove its listener.
    view7f09018d = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so one tap calls exit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackActionClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderHistoryActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pvOrderOld = null;
    target.lnOrderOldView = null;
    target.pvOrderCurrent = null;
    target.lnCurrentOrderView = null;
    target.tvJackpotAmount = null;

    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
  }
}
