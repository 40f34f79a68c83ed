/*
 * Binds MyStoresActivity's two store blocks and its action image to fields, and sends image clicks
 * to onActionClick. unbind releases them all and can run only once.
 */
package fr.elvafen.leduff.ui.store;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class MyStoresActivity_ViewBinding implements Unbinder {
  private MyStoresActivity target;

  private View viewImgAction;

  @UiThread
  public MyStoresActivity_ViewBinding(MyStoresActivity target) {
    // The decor view serves as the root, so both blocks must already be in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoresActivity_ViewBinding(final MyStoresActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a LinearLayout, throws here with the field named in the
    // message.
    target.mFavView = Utils.findRequiredViewAsType(source, R.id.ln_store_fav, "field 'mFavView'", LinearLayout.class);
    target.mCloserView = Utils.findRequiredViewAsType(source, R.id.ln_store_closer, "field 'mCloserView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    viewImgAction = view;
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
    MyStoresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavView = null;
    target.mCloserView = null;

    // Removing the listener stops the image from keeping a reference to the activity after unbind.
    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
  }
}
