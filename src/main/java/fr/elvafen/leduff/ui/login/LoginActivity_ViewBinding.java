/*
 * Connects LoginActivity's annotated fields and click handlers to views found under a root view,
 * which defaults to the window's decor view. Each required lookup fails if its id is missing. The
 * clickable views are kept in fields so that unbind can later clear the target's view fields and
 * detach all four listeners; unbind is allowed only once.
 */
package fr.elvafen.leduff.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296394;

  private View view2131296383;

  private View view2131297363;

  private View view2131296653;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the whole window decor view as the search root, so it only finds the views once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and castView fails if the view is not a
    // Button. The description text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_facebook, "field 'mFacebookView' and method 'fbConnect'");
    target.mFacebookView = Utils.castView(view, R.id.btn_facebook, "field 'mFacebookView'", Button.class);
    view2131296394 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbConnect();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_connexion, "field 'mConnectionView' and method 'signInClick'");
    target.mConnectionView = Utils.castView(view, R.id.btn_connexion, "field 'mConnectionView'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInClick();
      }
    });
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'mEmailLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_pwd_forgotten, "field 'mForgottenView' and method 'pwdForgottenClick'");
    target.mForgottenView = Utils.castView(view, R.id.txt_pwd_forgotten, "field 'mForgottenView'", TextView.class);
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdForgottenClick();
      }
    });
    target.mPassordLayout = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'mPassordLayout'", LinearLayout.class);
    // img_action is bound only for its click handler; no field receives it.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'actionClick'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacebookView = null;
    target.mConnectionView = null;
    target.mEmailLayout = null;
    target.mForgottenView = null;
    target.mPassordLayout = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the target
    // they captured.
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
  }
}
