/*
 * Connects a DeliveryAddressSaveFragment to its layout. It finds the address container and the
 * validate button, and sends debounced clicks on the button and the continue link to
 * onValidClicked and onContinuClicked. unbind clears those fields and listeners and can run only
 * once.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class DeliveryAddressSaveFragment_ViewBinding implements Unbinder {
  private DeliveryAddressSaveFragment target;

  private View view7f0900b9;

  private View view7f09024b;

  @UiThread
  public DeliveryAddressSaveFragment_ViewBinding(final DeliveryAddressSaveFragment target,
      View source) {
    this.target = target;

    View view;
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.til_address, "field 'addressLayout'", LinearLayout.class);
    // A single lookup serves both the valid field and the validate click handler.
    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'valid' and method 'onValidClicked'");
    // castView throws if the view with this id is not a Button, and names the field in its
    // message.
    target.valid = Utils.castView(view, R.id.btn_valid, "field 'valid'", Button.class);
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_continu, "method 'onContinuClicked'");
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryAddressSaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressLayout = null;
    target.valid = null;

    // Listeners go first, so a late click cannot reach a fragment whose bound fields are already
    // null.
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
  }
}
