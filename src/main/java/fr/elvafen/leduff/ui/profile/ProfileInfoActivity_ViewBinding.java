/*
 * Binds a ProfileInfoActivity's toolbar, four text views and action image to its fields, and sends
 * a click on the image to onActionClick. unbind undoes all of this. The binding holds the target
 * only until unbind, and unbind may run only once.
 */
package fr.elvafen.leduff.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class ProfileInfoActivity_ViewBinding implements Unbinder {
  private ProfileInfoActivity target;

  private View viewImgAction;

  @UiThread
  public ProfileInfoActivity_ViewBinding(ProfileInfoActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileInfoActivity_ViewBinding(final ProfileInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'mToolbarView'", Toolbar.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mNameView'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'mEmailView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mPhoneView'", TextView.class);
    target.mBirthdateView = Utils.findRequiredViewAsType(source, R.id.txt_birthdate, "field 'mBirthdateView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    viewImgAction = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // quick double tap calls onActionClick once.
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
    ProfileInfoActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mNameView = null;
    target.mEmailView = null;
    target.mPhoneView = null;
    target.mBirthdateView = null;

    // The listener is removed so that the image no longer refers to the activity after unbind.
    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
  }
}
