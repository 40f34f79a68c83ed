/*
 * Fills the name and address TextViews of an AddressHolder from its item view and clears them
 * again in unbind. A second unbind throws IllegalStateException because the target is already
 * gone.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class DeliveryAddressAdapter$AddressHolder_ViewBinding implements Unbinder {
  private DeliveryAddressAdapter.AddressHolder target;

  @UiThread
  public DeliveryAddressAdapter$AddressHolder_ViewBinding(DeliveryAddressAdapter.AddressHolder target,
      View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'addressView'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressAdapter.AddressHolder target = this.target;
    // The first call nulls target, so this guard turns any repeat call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.addressView = null;
  }
}
