/*
 * Binds DeliveryUnavailableFragment's address label, stores container and store list into its
 * fields and routes the edit button to onEditClicked; unbind clears the three fields and the
 * button's listener.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class DeliveryUnavailableFragment_ViewBinding implements Unbinder {
  private DeliveryUnavailableFragment target;

  private View viewBtnEdit;

  public DeliveryUnavailableFragment_ViewBinding(final DeliveryUnavailableFragment target,
      View source) {
    this.target = target;

    View view;
    target.address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'address'", TextView.class);
    // layout_stores is kept as a plain View, which is enough for the visibility switching that
    // hideStores and showStores do.
    target.storesLayout = Utils.findRequiredView(source, R.id.layout_stores, "field 'storesLayout'");
    target.storesView = Utils.findRequiredViewAsType(source, R.id.ln_stores, "field 'storesView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onEditClicked'");
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryUnavailableFragment target = this.target;
    // Throws on a second call, as target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.storesLayout = null;
    target.storesView = null;

    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
  }
}
