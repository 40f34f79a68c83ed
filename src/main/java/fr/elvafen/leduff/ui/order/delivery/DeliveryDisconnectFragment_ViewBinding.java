/*
 * Binds DeliveryDisconnectFragment's three buttons to its click methods with debounced listeners.
 * Each button is kept so that unbind can remove its listener, and a second unbind is refused.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class DeliveryDisconnectFragment_ViewBinding implements Unbinder {
  private DeliveryDisconnectFragment target;

  /**
   * Held only for unbind. The fragment has no bound view fields, so this binding never writes into
   * the fragment.
   */
  private View view7f09007e;

  private View view7f090074;

  private View view7f090119;

  @UiThread
  public DeliveryDisconnectFragment_ViewBinding(final DeliveryDisconnectFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // target method. The layout must therefore contain all three buttons.
    view = Utils.findRequiredView(source, R.id.btn_connect_account, "method 'onConnectAccountClick'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onAddressClick'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_zones_available, "method 'onDeliveryZonesAvailableClicked'");
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryZonesAvailableClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only target is checked and cleared here, since no fragment fields were bound. A second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
