/*
 * Looks up the name, address and distance text views of a store row inside the item view and
 * assigns them to the StoreHolder's fields. unbind sets those fields back to null. If an id is
 * missing or has the wrong view type, construction throws.
 */
package fr.elvafen.leduff.ui.store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class StoreAdapter$StoreHolder_ViewBinding implements Unbinder {
  private StoreAdapter.StoreHolder target;

  @UiThread
  public StoreAdapter$StoreHolder_ViewBinding(StoreAdapter.StoreHolder target, View source) {
    this.target = target;

    target.mNameView = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'mNameView'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.txt_store_address, "field 'mAddressView'", TextView.class);
    target.mDistanceView = Utils.findRequiredViewAsType(source, R.id.txt_store_distance, "field 'mDistanceView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.StoreHolder target = this.target;
    // Target is nulled on the next line, so a second unbind call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mAddressView = null;
    target.mDistanceView = null;
  }
}
