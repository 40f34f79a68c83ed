/*
 * Binds OrderActivity's views by id with ButterKnife and connects three of them to the activity's
 * click handlers; unbind() clears every bound field and detaches those listeners. Views that only
 * need a field are looked up with findRequiredViewAsType. Views that also take a click are found
 * once, cast for the field when the activity keeps one, and remembered in this binding so unbind
 * can reach them. Any missing id makes the constructor throw, naming the field or method in its
 * message.
 */
package fr.elvafen.leduff.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fr.elvafen.leduff.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View viewTxtOrderType;

  private View viewBtnOrderSchedule;

  private View viewBtnOrderQuit;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The one-argument form uses the window's decor view as root, so it works only once the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.orderCollectView = Utils.findRequiredViewAsType(source, R.id.lc_order_collect, "field 'orderCollectView'", ConstraintLayout.class);
    target.orderDeliveryView = Utils.findRequiredViewAsType(source, R.id.lc_order_delivery, "field 'orderDeliveryView'", ConstraintLayout.class);
    // txt_order_type is a TextView, yet it takes clicks, which go to onTimeSlotDelarteClick.
    view = Utils.findRequiredView(source, R.id.txt_order_type, "field 'mOrderTextView' and method 'onTimeSlotDelarteClick'");
    target.mOrderTextView = Utils.castView(view, R.id.txt_order_type, "field 'mOrderTextView'", TextView.class);
    viewTxtOrderType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSlotDelarteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_schedule, "field 'mScheduleView' and method 'onTimeSlotBricocheClick'");
    target.mScheduleView = Utils.castView(view, R.id.btn_order_schedule, "field 'mScheduleView'", Button.class);
    viewBtnOrderSchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSlotBricocheClick();
      }
    });
    // btn_order_type is bound as a Button field only; no click handler is attached to it here.
    target.mOrderTypeView = Utils.findRequiredViewAsType(source, R.id.btn_order_type, "field 'mOrderTypeView'", Button.class);
    target.mCategoriesView = Utils.findRequiredViewAsType(source, R.id.tab_categories, "field 'mCategoriesView'", TabLayout.class);
    target.mProductsView = Utils.findRequiredViewAsType(source, R.id.vp_products, "field 'mProductsView'", ViewPager.class);
    target.mDelayTextView = Utils.findRequiredViewAsType(source, R.id.txt_delivery_delay, "field 'mDelayTextView'", TextView.class);
    // btn_order_quit has no field in the activity, only a handler, so viewBtnOrderQuit is the sole
    // reference needed to detach it later.
    view = Utils.findRequiredView(source, R.id.btn_order_quit, "method 'onBackActionClick'");
    viewBtnOrderQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackActionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Calling unbind twice throws; target is cleared first, so the second call fails before any
    // view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCollectView = null;
    target.orderDeliveryView = null;
    target.mOrderTextView = null;
    target.mScheduleView = null;
    target.mOrderTypeView = null;
    target.mCategoriesView = null;
    target.mProductsView = null;
    target.mDelayTextView = null;

    viewTxtOrderType.setOnClickListener(null);
    viewTxtOrderType = null;
    viewBtnOrderSchedule.setOnClickListener(null);
    viewBtnOrderSchedule = null;
    viewBtnOrderQuit.setOnClickListener(null);
    viewBtnOrderQuit = null;
  }
}
