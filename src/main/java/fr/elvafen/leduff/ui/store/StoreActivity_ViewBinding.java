/*
 * Binds StoreActivity's views inside a root view. It sets the recycler field and puts a click
 * listener on the toolbar action image that calls onActionClick. unbind clears both and may run
 * only once.
 */
package fr.elvafen.leduff.ui.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View viewImgAction;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // When no root is given, the window's decor view is searched, so any id in the window is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if R.id.recycler_stores is missing or is not a RecyclerView;
    // the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_stores, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    viewImgAction = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so one burst of taps calls onActionClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
  }
}
