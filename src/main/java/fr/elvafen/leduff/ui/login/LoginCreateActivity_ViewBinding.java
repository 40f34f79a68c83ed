/*
 * Binds LoginCreateActivity's form views to its fields and sends taps on nine views to its handler
 * methods. Each clicked view is also kept in a viewX field so unbind can remove its listener.
 * unbind clears every bound field and listener and works once per binding.
 */
package fr.elvafen.leduff.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoginCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  private LoginCreateActivity target;

  private View viewBtnValid;

  private View viewBtnTitleMan;

  private View viewBtnTitleWoman;

  private View viewBtnRegisterFacebook;

  private View viewCgv;

  private View viewCgu;

  private View viewLegacy;

  private View viewCguLoyalty;

  private View viewBtnBackAction;

  @UiThread
  public LoginCreateActivity_ViewBinding(LoginCreateActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCreateActivity_ViewBinding(final LoginCreateActivity target, View source) {
    this.target = target;

    View view;
    // A view whose id is missing or has the wrong type makes the constructor throw, so the form's
    // layout must keep every id used here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'mScrollView'", ScrollView.class);
    // The valid button is both a field and a click target, so it is looked up once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'mValidView' and method 'validClick'");
    target.mValidView = Utils.castView(view, R.id.btn_valid, "field 'mValidView'", Button.class);
    viewBtnValid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validClick();
      }
    });
    // The man and woman buttons each get their own handler. Which one is chosen is kept in
    // LoginCreateActivity.
    view = Utils.findRequiredView(source, R.id.btn_title_man, "field 'mManView' and method 'onManClick'");
    target.mManView = Utils.castView(view, R.id.btn_title_man, "field 'mManView'", Button.class);
    viewBtnTitleMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_woman, "field 'mWomanView' and method 'onWomanClick'");
    target.mWomanView = Utils.castView(view, R.id.btn_title_woman, "field 'mWomanView'", Button.class);
    viewBtnTitleWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWomanClick();
      }
    });
    // The birth-date block is a ConstraintLayout, while the other input blocks are LinearLayouts.
    // The declared field types must match these.
    target.mBirthLayout = Utils.findRequiredViewAsType(source, R.id.layout_birthDate, "field 'mBirthLayout'", ConstraintLayout.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'mPhoneLayout'", LinearLayout.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'mEmailLayout'", LinearLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'mNameLayout'", LinearLayout.class);
    target.mSurnamelayout = Utils.findRequiredViewAsType(source, R.id.layout_surname, "field 'mSurnamelayout'", LinearLayout.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'mPasswordLayout'", LinearLayout.class);
    // The newsletter and condition switches are only bound as fields. No click handler is attached
    // to them here.
    target.mNewsLetterView = Utils.findRequiredViewAsType(source, R.id.swt_news_letter, "field 'mNewsLetterView'", Switch.class);
    target.mConditionView = Utils.findRequiredViewAsType(source, R.id.swt_condition, "field 'mConditionView'", Switch.class);
    // mCGUCGVView is a plain TextView field with no handler, unlike the cgv and cgu views below.
    target.mCGUCGVView = Utils.findRequiredViewAsType(source, R.id.sw_cgv_cgu, "field 'mCGUCGVView'", TextView.class);
    // The field and the method share the name fbRegister. The field holds the button and the
    // method handles its tap.
    view = Utils.findRequiredView(source, R.id.btn_register_facebook, "field 'fbRegister' and method 'fbRegister'");
    target.fbRegister = Utils.castView(view, R.id.btn_register_facebook, "field 'fbRegister'", Button.class);
    viewBtnRegisterFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbRegister();
      }
    });
    // cgv, cgu, legacy and cgu_loyalty are text views that act as links. Each one calls its own
    // handler: onCgvClick, onConditionClick, onMentionClick and onLoyaltyCgu.
    view = Utils.findRequiredView(source, R.id.cgv, "field 'mCGV' and method 'onCgvClick'");
    target.mCGV = Utils.castView(view, R.id.cgv, "field 'mCGV'", TextView.class);
    viewCgv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCgvClick();
      }
    });
    // The id is cgu but the handler is onConditionClick.
    view = Utils.findRequiredView(source, R.id.cgu, "field 'mCGU' and method 'onConditionClick'");
    target.mCGU = Utils.castView(view, R.id.cgu, "field 'mCGU'", TextView.class);
    viewCgu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConditionClick();
      }
    });
    // The id is legacy but the handler is onMentionClick.
    view = Utils.findRequiredView(source, R.id.legacy, "field 'mLegacy' and method 'onMentionClick'");
    target.mLegacy = Utils.castView(view, R.id.legacy, "field 'mLegacy'", TextView.class);
    viewLegacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMentionClick();
      }
    });
    // The id is cgu_loyalty and the handler is onLoyaltyCgu.
    view = Utils.findRequiredView(source, R.id.cgu_loyalty, "field 'mCGULoyalty' and method 'onLoyaltyCgu'");
    target.mCGULoyalty = Utils.castView(view, R.id.cgu_loyalty, "field 'mCGULoyalty'", TextView.class);
    viewCguLoyalty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoyaltyCgu();
      }
    });
    // The back action has a handler but no field, so only viewBtnBackAction keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.btn_back_action, "method 'actionClick'");
    viewBtnBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCreateActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were assigned to fields are nulled here. The back action view had no field.
    target.mScrollView = null;
    target.mValidView = null;
    target.mManView = null;
    target.mWomanView = null;
    target.mBirthLayout = null;
    target.mPhoneLayout = null;
    target.mEmailLayout = null;
    target.mNameLayout = null;
    target.mSurnamelayout = null;
    target.mPasswordLayout = null;
    target.mNewsLetterView = null;
    target.mConditionView = null;
    target.mCGUCGVView = null;
    target.fbRegister = null;
    target.mCGV = null;
    target.mCGU = null;
    target.mLegacy = null;
    target.mCGULoyalty = null;

    // Each clicked view loses its listener before its reference is dropped, so no view keeps a
    // link to the closed activity.
    viewBtnValid.setOnClickListener(null);
    viewBtnValid = null;
    viewBtnTitleMan.setOnClickListener(null);
    viewBtnTitleMan = null;
    viewBtnTitleWoman.setOnClickListener(null);
    viewBtnTitleWoman = null;
    viewBtnRegisterFacebook.setOnClickListener(null);
    viewBtnRegisterFacebook = null;
    viewCgv.setOnClickListener(null);
    viewCgv = null;
    viewCgu.setOnClickListener(null);
    viewCgu = null;
    viewLegacy.setOnClickListener(null);
    viewLegacy = null;
    viewCguLoyalty.setOnClickListener(null);
    viewCguLoyalty = null;
    viewBtnBackAction.setOnClickListener(null);
    viewBtnBackAction = null;
  }
}
