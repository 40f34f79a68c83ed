/*
 * Connects an OrderTypeFragment to its layout: the constructor fills the two image fields and puts
 * debounced click listeners on the web-order and spot text views, which call the fragment's
 * handlers. unbind undoes this. The two view fields keep the clicked views so unbind can detach
 * their listeners. unbind works only once, because the first call clears the target.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderTypeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value means the bindings are already released.
   */
  private OrderTypeFragment target;

  private View view7f090476;

  private View view7f090461;

  @UiThread
  public OrderTypeFragment_ViewBinding(final OrderTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, and names
    // the field in its message.
    target.ivSpot = Utils.findRequiredViewAsType(source, R.id.img_spot, "field 'ivSpot'", ImageView.class);
    target.ivWebOrder = Utils.findRequiredViewAsType(source, R.id.img_webOrder, "field 'ivWebOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_webOrder, "method 'onWebOrderClick'");
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_spot, "method 'onSpotClick'");
    view7f090461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpotClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpot = null;
    target.ivWebOrder = null;

    // Listeners are removed before the references are dropped, so the text views stop calling a
    // fragment that is no longer bound.
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
  }
}
