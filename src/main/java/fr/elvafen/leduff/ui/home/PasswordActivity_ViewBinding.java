/*
 * Binds PasswordActivity's layout views to its fields and its two clickable views to onValidClick
 * and onActionClick. It keeps the clicked views so that unbind can detach their listeners and
 * clear the activity's fields. unbind may be called only once.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View viewBtnValid;

  private View viewImgAction;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Looks views up from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has a different type. The quoted text
    // names the field in that error.
    target.mOldLayout = Utils.findRequiredViewAsType(source, R.id.layout_old_password, "field 'mOldLayout'", LinearLayout.class);
    target.mNewLayout = Utils.findRequiredViewAsType(source, R.id.layout_new_password, "field 'mNewLayout'", LinearLayout.class);
    target.mConfirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm_password, "field 'mConfirmLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'mValidView' and method 'onValidClick'");
    target.mValidView = Utils.castView(view, R.id.btn_valid, "field 'mValidView'", Button.class);
    viewBtnValid = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so a
    // double tap on valid sends one request.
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
    PasswordActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldLayout = null;
    target.mNewLayout = null;
    target.mConfirmLayout = null;
    target.mValidView = null;

    // Removing the listeners stops the views from holding on to the closed activity.
    viewBtnValid.setOnClickListener(null);
    viewBtnValid = null;
    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
  }
}
