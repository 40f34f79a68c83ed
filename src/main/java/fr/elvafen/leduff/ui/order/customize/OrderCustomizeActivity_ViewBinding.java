/*
 * ButterKnife binding for the customize activity. It finds the list, progress bar and title under
 * the source view and wires the toolbar action image to close(). The one-argument constructor uses
 * the window's decor view as the source, so ids are looked up across the whole window. unbind
 * clears the fields and removes the click listener it set.
 */
package fr.elvafen.leduff.ui.order.customize;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderCustomizeActivity_ViewBinding implements Unbinder {
  private OrderCustomizeActivity target;

  private View imgActionView;

  @UiThread
  public OrderCustomizeActivity_ViewBinding(OrderCustomizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCustomizeActivity_ViewBinding(final OrderCustomizeActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_action, "method 'close'");
    // Kept in a field so unbind can remove the listener from this view.
    imgActionView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCustomizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a second unbind throws instead of running again.
    this.target = null;

    target.recyclerview = null;
    target.progressBar = null;
    target.title = null;

    imgActionView.setOnClickListener(null);
    imgActionView = null;
  }
}
