/*
 * Binds LoginCreatePointActivity's views with ButterKnife: the constructor looks up each required
 * view by id, stores it in the activity's fields and wires the valid button and the action image
 * to the activity's click handlers, and unbind() undoes all of it. The two clickable views are
 * also kept in this binding's own fields, so unbind can still detach their listeners after the
 * activity's fields are cleared. A missing id makes the constructor throw, with the quoted field
 * or method name in the message.
 */
package fr.elvafen.leduff.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoginCreatePointActivity_ViewBinding implements Unbinder {
  private LoginCreatePointActivity target;

  private View viewImgAction;

  private View viewBtnValid;

  @UiThread
  public LoginCreatePointActivity_ViewBinding(LoginCreatePointActivity target) {
    // With no explicit root, ids are searched in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCreatePointActivity_ViewBinding(final LoginCreatePointActivity target, View source) {
    this.target = target;

    View view;
    target.mNbPointsView = Utils.findRequiredViewAsType(source, R.id.txt_nbPoints, "field 'mNbPointsView'", TextView.class);
    target.mPointsView = Utils.findRequiredViewAsType(source, R.id.txt_points, "field 'mPointsView'", TextView.class);
    target.mQrcodeView = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mQrcodeView'", ImageView.class);
    target.mCardNumberView = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'mCardNumberView'", TextView.class);
    // btn_valid is both a field and a click target, so it is found once as a plain View and then
    // cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'mValidView' and method 'onValidClick'");
    target.mValidView = Utils.castView(view, R.id.btn_valid, "field 'mValidView'", Button.class);
    viewBtnValid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClick();
      }
    });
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
    LoginCreatePointActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNbPointsView = null;
    target.mPointsView = null;
    target.mQrcodeView = null;
    target.mCardNumberView = null;
    target.mValidView = null;

    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
    viewBtnValid.setOnClickListener(null);
    viewBtnValid = null;
  }
}
