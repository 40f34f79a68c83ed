package fr.elvafen.leduff.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class ProfileCommunicationActivity_ViewBinding implements Unbinder {
  private ProfileCommunicationActivity target;

  private View viewImgAction;

  private View viewBtnValid;

  @UiThread
  public ProfileCommunicationActivity_ViewBinding(ProfileCommunicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileCommunicationActivity_ViewBinding(final ProfileCommunicationActivity target, View source) {
    this.target = target;

    View view;
    target.mOptinEmailView = Utils.findRequiredViewAsType(source, R.id.swt_optin_email, "field 'mOptinEmailView'", Switch.class);
    target.mOptinFayetteView = Utils.findRequiredViewAsType(source, R.id.swt_optin_fayette, "field 'mOptinFayetteView'", Switch.class);
    target.mOptinFavoriteView = Utils.findRequiredViewAsType(source, R.id.swt_optin_favorite, "field 'mOptinFavoriteView'", Switch.class);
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
    ProfileCommunicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptinEmailView = null;
    target.mOptinFayetteView = null;
    target.mOptinFavoriteView = null;
    target.mValidView = null;

    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
    viewBtnValid.setOnClickListener(null);
    viewBtnValid = null;
  }
}
