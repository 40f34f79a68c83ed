/*
 * Binds a DeliveryAvailableFragment to its inflated layout. The constructor copies three views
 * into the fragment's fields and wires three buttons to its click methods, and unbind later undoes
 * both. The fragment's fields hold views only between construction and unbind, and unbind may run
 * only once.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class DeliveryAvailableFragment_ViewBinding implements Unbinder {
  private DeliveryAvailableFragment target;

  /**
   * Keeps the continue button so that unbind can remove its listener. The other two view fields do
   * the same for the edit and click-and-collect buttons.
   */
  private View view7f090081;

  private View view7f090088;

  private View view7f090086;

  @UiThread
  public DeliveryAvailableFragment_ViewBinding(final DeliveryAvailableFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. A
    // layout change therefore fails here, at bind time, rather than later in the fragment.
    target.clickAndCollect = Utils.findRequiredViewAsType(source, R.id.nv_click_and_collect, "field 'clickAndCollect'", ConstraintLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'address'", TextView.class);
    target.delay = Utils.findRequiredViewAsType(source, R.id.txt_delay, "field 'delay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continu, "method 'onContinuClicked'");
    view7f090081 = view;
    // The debouncing listener drops repeated taps that arrive before the previous tap has been
    // handled, so a double tap does not run onContinuClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onEditClicked'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delivery_cc, "method 'onClickAndCollectClicked'");
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAndCollectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAvailableFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickAndCollect = null;
    target.address = null;
    target.delay = null;

    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
