/*
 * Connects the txt_slot_cancel view in DeliveryEligibilityActivity's window to the activity's
 * onHeaderActionClicked handler and detaches it on unbind; no view fields of the activity are
 * bound.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class DeliveryEligibilityActivity_ViewBinding implements Unbinder {
  private DeliveryEligibilityActivity target;

  private View viewTxtSlotCancel;

  @UiThread
  public DeliveryEligibilityActivity_ViewBinding(DeliveryEligibilityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryEligibilityActivity_ViewBinding(final DeliveryEligibilityActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_slot_cancel, "method 'onHeaderActionClicked'");
    viewTxtSlotCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderActionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target makes a second unbind throw; the field is tested directly, since no view
    // fields of the target need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTxtSlotCancel.setOnClickListener(null);
    viewTxtSlotCancel = null;
  }
}
