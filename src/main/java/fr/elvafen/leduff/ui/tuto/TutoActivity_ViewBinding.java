/*
 * Wires TutoActivity's start button to onStartClick, searching the window's decor view unless a
 * root is given; unbind removes the listener and can run only once.
 */
package fr.elvafen.leduff.ui.tuto;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class TutoActivity_ViewBinding implements Unbinder {
  private TutoActivity target;

  private View viewBtnStart;

  @UiThread
  public TutoActivity_ViewBinding(TutoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutoActivity_ViewBinding(final TutoActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time when the layout has no btn_start, naming the method the view was meant
    // for.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onStartClick'");
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutoActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
  }
}
