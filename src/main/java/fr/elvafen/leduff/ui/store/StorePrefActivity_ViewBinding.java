/*
 * Binds StorePrefActivity's store name, address, direction row, distance icon, time, distance and
 * validate button. It routes clicks on the validate button, the toolbar action image and the
 * other-store button to onValidClick, onActionClick and onOtherStoreClick. The three clickable
 * views are kept in fields so unbind can remove their listeners after clearing the activity's view
 * fields. A second unbind throws.
 */
package fr.elvafen.leduff.ui.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class StorePrefActivity_ViewBinding implements Unbinder {
  private StorePrefActivity target;

  private View viewImgAction;

  private View viewBtnOtherStore;

  private View viewBtnValid;

  @UiThread
  public StorePrefActivity_ViewBinding(StorePrefActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's window are found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePrefActivity_ViewBinding(final StorePrefActivity target, View source) {
    this.target = target;

    View view;
    target.mStoreNameView = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'mStoreNameView'", TextView.class);
    target.mStoreAddressView = Utils.findRequiredViewAsType(source, R.id.txt_store_address, "field 'mStoreAddressView'", TextView.class);
    target.mDirectionView = Utils.findRequiredViewAsType(source, R.id.ln_direction, "field 'mDirectionView'", LinearLayout.class);
    target.mIconDistance = Utils.findRequiredViewAsType(source, R.id.img_distance, "field 'mIconDistance'", ImageView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTimeView'", TextView.class);
    target.mDistanceView = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'mDistanceView'", TextView.class);
    // The validate button is both a field and a click target. One lookup is cast with castView and
    // given the listener, and the description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'mValidView' and method 'onValidClick'");
    target.mValidView = Utils.castView(view, R.id.btn_valid, "field 'mValidView'", Button.class);
    viewBtnValid = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so one burst of taps enters onValidClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClick();
      }
    });
    // img_action and btn_other_store are bound only for clicks; the activity has no field for
    // either of them.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    viewImgAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other_store, "method 'onOtherStoreClick'");
    viewBtnOtherStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherStoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePrefActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreNameView = null;
    target.mStoreAddressView = null;
    target.mDirectionView = null;
    target.mIconDistance = null;
    target.mTimeView = null;
    target.mDistanceView = null;
    target.mValidView = null;

    // Listener removal uses the kept views because the activity has no fields for two of them, and
    // its own fields were just cleared.
    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
    viewBtnOtherStore.setOnClickListener(null);
    viewBtnOtherStore = null;
    viewBtnValid.setOnClickListener(null);
    viewBtnValid = null;
  }
}
