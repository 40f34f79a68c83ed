/*
 * Binds a DeliveryConnectFragment to its layout. The constructor fills six view fields on the
 * fragment and attaches debounced click listeners to five views, each calling one of the
 * fragment's click methods; unbind clears the fields and the listeners again. Both delivery-zone
 * views call onDeliveryZonesAvailableClicked. The search link and the address button call two
 * different methods that end in the same listener call.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class DeliveryConnectFragment_ViewBinding implements Unbinder {
  private DeliveryConnectFragment target;

  /**
   * These five fields keep the clickable views only so that unbind can detach their listeners.
   * They are never handed to the fragment.
   */
  private View view7f090081;

  private View view7f090431;

  private View view7f090074;

  private View view7f090119;

  private View view7f09011a;

  @UiThread
  public DeliveryConnectFragment_ViewBinding(final DeliveryConnectFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, and the message names
    // the field. The layout must therefore contain all six bound views as well as the five
    // clickable ones.
    target.containerAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'containerAddress'", ConstraintLayout.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'containerEmpty'", ConstraintLayout.class);
    target.noAddress = Utils.findRequiredViewAsType(source, R.id.txt_no_other_address, "field 'noAddress'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rcv_address, "field 'recycler'", RecyclerView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continu, "method 'onContinuClicked'");
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_new_address, "method 'onSearchAddressClicked'");
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onNewAdressClicked'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewAdressClicked();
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
    // A second view bound to the same method, so either delivery-zone view leads to the same
    // listener call.
    view = Utils.findRequiredView(source, R.id.delivery_zones_available_address, "method 'onDeliveryZonesAvailableClicked'");
    view7f09011a = view;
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
    DeliveryConnectFragment target = this.target;
    // target is copied and then cleared before the fields are nulled. A repeated unbind fails
    // here, before it touches views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerAddress = null;
    target.containerEmpty = null;
    target.noAddress = null;
    target.recycler = null;
    target.address = null;
    target.name = null;

    // Removing each listener drops the anonymous class that holds the fragment, so these views no
    // longer keep the fragment reachable.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
