/*
 * Connects the activity's @BindView fields and @OnClick methods to views in its layout. The
 * constructor looks up four text views and two clickable views, failing if any one is absent, and
 * installs listeners that call back into the activity. unbind undoes all of this, and only once.
 */
package fr.elvafen.leduff.ui.order.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderHistoryReorderActivity_ViewBinding implements Unbinder {
  private OrderHistoryReorderActivity target;

  private View viewImgAction;

  private View viewBtnReorder;

  public OrderHistoryReorderActivity_ViewBinding(OrderHistoryReorderActivity target) {
    // With no explicit root, the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderHistoryReorderActivity_ViewBinding(final OrderHistoryReorderActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws here with the field named in the message.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.txt_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvSlotsToday = Utils.findRequiredViewAsType(source, R.id.txt_slots_today, "field 'tvSlotsToday'", TextView.class);
    target.tvSlotsTomorrow = Utils.findRequiredViewAsType(source, R.id.txt_slots_tomorrow, "field 'tvSlotsTomorrow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onBackActionClick'");
    viewImgAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reorder, "method 'onReorderClick'");
    viewBtnReorder = view;
    // Debouncing drops a second click that arrives before the first is handled, so a double tap
    // cannot start the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReorderClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderHistoryReorderActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvSlotsToday = null;
    target.tvSlotsTomorrow = null;

    // Clearing the listeners drops their references to the activity.
    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
    viewBtnReorder.setOnClickListener(null);
    viewBtnReorder = null;
  }
}
