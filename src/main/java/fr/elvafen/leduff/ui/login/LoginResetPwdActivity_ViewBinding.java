/*
 * Binds the reset button and the email layout of a LoginResetPwdActivity into its fields, and
 * routes clicks on the button and on the action image to resetPwdClick and actionClick. unbind
 * nulls those fields and removes the listeners, and it throws if called a second time.
 */
package fr.elvafen.leduff.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoginResetPwdActivity_ViewBinding implements Unbinder {
  private LoginResetPwdActivity target;

  private View view7f0a0056;

  private View view7f0a0195;

  public LoginResetPwdActivity_ViewBinding(LoginResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginResetPwdActivity_ViewBinding(final LoginResetPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'resetPwdView' and method 'resetPwdClick'");
    // castView throws if the view under this id is not a Button, naming the field in the message.
    target.resetPwdView = Utils.castView(view, R.id.btn_reset_pwd, "field 'resetPwdView'", Button.class);
    view7f0a0056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPwdClick();
      }
    });
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'mEmailLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'actionClick'");
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the activity's bound fields
    // can still be nulled below.
    LoginResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetPwdView = null;
    target.mEmailLayout = null;

    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
  }
}
