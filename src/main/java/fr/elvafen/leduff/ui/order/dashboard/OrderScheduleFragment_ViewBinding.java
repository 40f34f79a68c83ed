/*
 * Connects an OrderScheduleFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's fields, and wires the three buttons to the fragment's
 * click handlers. unbind reverses this once, nulling the fields and removing the listeners; a
 * second call throws IllegalStateException.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderScheduleFragment_ViewBinding implements Unbinder {
  private OrderScheduleFragment target;

  /**
   * Kept only so unbind can remove the click listeners from the three buttons.
   */
  private View view2131296439;

  private View view2131296441;

  private View view2131296440;

  public OrderScheduleFragment_ViewBinding(final OrderScheduleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView fails if the view found is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'mTodayView' and method 'onTodayClick'");
    target.mTodayView = Utils.castView(view, R.id.btn_today, "field 'mTodayView'", Button.class);
    view2131296439 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTodayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'mValidView' and method 'onValidClick'");
    target.mValidView = Utils.castView(view, R.id.btn_valid, "field 'mValidView'", Button.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClick();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tomorrow, "field 'mTomorrowView' and method 'onTomorrowClick'");
    target.mTomorrowView = Utils.castView(view, R.id.btn_tomorrow, "field 'mTomorrowView'", Button.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTomorrowClick();
      }
    });
    target.mNumberPickerView = Utils.findRequiredViewAsType(source, R.id.picker, "field 'mNumberPickerView'", NumberPicker.class);
    target.mTimePickerView = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'mTimePickerView'", TimePicker.class);
  }

  @Override
  public void unbind() {
    OrderScheduleFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTodayView = null;
    target.mValidView = null;
    target.mTitleView = null;
    target.mTomorrowView = null;
    target.mNumberPickerView = null;
    target.mTimePickerView = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
