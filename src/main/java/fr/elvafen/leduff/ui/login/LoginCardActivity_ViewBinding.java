/*
 * Wires LoginCardActivity's close, activate and create views to their click handlers under a root
 * view, which defaults to the window decor view. It binds no fields, only listeners. Each clicked
 * view is kept so unbind can detach its listener, and a second unbind throws.
 */
package fr.elvafen.leduff.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoginCardActivity_ViewBinding implements Unbinder {
  private LoginCardActivity target;

  private View view2131296653;

  private View view2131296370;

  private View view2131296387;

  public LoginCardActivity_ViewBinding(LoginCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginCardActivity_ViewBinding(final LoginCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing under source; the description string only labels that
    // error.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activate, "method 'onActivateClick'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onCreateClick'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginCardActivity target = this.target;
    // Only target is nulled here. The activity has no fields from this binding to clear, so unbind
    // just removes the three listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
