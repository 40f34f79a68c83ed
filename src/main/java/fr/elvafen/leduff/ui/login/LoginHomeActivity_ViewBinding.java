/*
 * Wires three clickable views of a LoginHomeActivity to its connectAccount, createAccount and
 * backClick methods, and detaches them again. The one-argument constructor searches the activity's
 * window decor view, while the two-argument one searches any given root. Each view is kept in a
 * field so that unbind can remove its listener, and unbind may run only once per instance.
 */
package fr.elvafen.leduff.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoginHomeActivity_ViewBinding implements Unbinder {
  private LoginHomeActivity target;

  private View view7f0a0057;

  private View view7f0a0059;

  private View view7f0a0195;

  public LoginHomeActivity_ViewBinding(LoginHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginHomeActivity_ViewBinding(final LoginHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted method if the layout lacks this id,
    // so a missing view shows up at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.btn_connect_account, "method 'connectAccount'");
    view7f0a0059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_accounte, "method 'createAccount'");
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_action, "method 'backClick'");
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0059.setOnClickListener(null);
    view7f0a0059 = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
  }
}
