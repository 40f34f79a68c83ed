/*
 * Binds frame_container to StoreMapActivity.mFrameLayout and sends debounced clicks on img_action
 * to onQuitClick. unbind clears the field, detaches the listener, and throws if it is called a
 * second time.
 */
package fr.elvafen.leduff.ui.store;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class StoreMapActivity_ViewBinding implements Unbinder {
  private StoreMapActivity target;

  /**
   * Kept only so unbind can remove the quit listener.
   */
  private View view7f09018d;

  public StoreMapActivity_ViewBinding(StoreMapActivity target) {
    // Uses the decor view, so the activity's layout must already be in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StoreMapActivity_ViewBinding(final StoreMapActivity target, View source) {
    this.target = target;

    View view;
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onQuitClick'");
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuitClick();
      }
    });
  }

  @Override
  public void unbind() {
    StoreMapActivity target = this.target;
    // The target being null means bindings were already cleared, and that state is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;

    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
  }
}
