/*
 * Connects ProfileUpdateActivity's annotated fields and click handlers to views found in its
 * layout, and undoes this in unbind. The constructor looks each id up under the source view and
 * assigns it to the matching field. It also attaches ButterKnife's debouncing listeners, which
 * drop rapid repeated clicks, to the two title buttons and the toolbar action image. The three
 * view7f09… fields keep those clicked views so unbind can detach their listeners. unbind may run
 * only once, and it nulls every bound field.
 */
package fr.elvafen.leduff.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class ProfileUpdateActivity_ViewBinding implements Unbinder {
  private ProfileUpdateActivity target;

  private View view7f0900b3;

  private View view7f0900b4;

  private View view7f09018d;

  public ProfileUpdateActivity_ViewBinding(ProfileUpdateActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileUpdateActivity_ViewBinding(final ProfileUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when an id is missing, so a layout
    // without any of these views fails here.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    // One lookup serves both the field and the click handler, and the view is kept in view7f0900b3
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_title_man, "field 'mManView' and method 'onTitleManClick'");
    target.mManView = Utils.castView(view, R.id.btn_title_man, "field 'mManView'", Button.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleManClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_woman, "field 'mWomanView' and method 'onTitleWomanClick'");
    target.mWomanView = Utils.castView(view, R.id.btn_title_woman, "field 'mWomanView'", Button.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleWomanClick();
      }
    });
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'mToolbarView'", Toolbar.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'mNameLayout'", LinearLayout.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'mEmailLayout'", LinearLayout.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'mPhoneLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'mScrollView'", ScrollView.class);
    target.mSurnamelayout = Utils.findRequiredViewAsType(source, R.id.layout_surname, "field 'mSurnamelayout'", LinearLayout.class);
    target.mBirthLayout = Utils.findRequiredViewAsType(source, R.id.layout_birthDate, "field 'mBirthLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileUpdateActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mManView = null;
    target.mWomanView = null;
    target.mToolbarView = null;
    target.mNameLayout = null;
    target.mEmailLayout = null;
    target.mPhoneLayout = null;
    target.mScrollView = null;
    target.mSurnamelayout = null;
    target.mBirthLayout = null;

    // Listeners are removed so the views no longer reference the anonymous listeners that hold the
    // activity.
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
  }
}
