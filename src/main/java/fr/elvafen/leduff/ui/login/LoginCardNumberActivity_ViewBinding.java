/*
 * Binds the views of LoginCardNumberActivity's layout to its fields and routes clicks to
 * scanClick, onValidClick and actionClick. The constructor finds each required view, casts it into
 * the activity field and keeps the clickable views so that unbind can later remove their listeners
 * and clear the fields.
 */
package fr.elvafen.leduff.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoginCardNumberActivity_ViewBinding implements Unbinder {
  private LoginCardNumberActivity target;

  private View scanButtonView;
  private View validButtonView;
  private View actionView;

  public LoginCardNumberActivity_ViewBinding(LoginCardNumberActivity target) {
    // With no source view given, the activity's window decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginCardNumberActivity_ViewBinding(final LoginCardNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mScanView' and method 'scanClick'");
    target.mScanView = Utils.castView(view, R.id.btn_scan, "field 'mScanView'", Button.class);
    scanButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one press reaches scanClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) { target.scanClick(); }
    });

    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'mValidView' and method 'onValidClick'");
    target.mValidView = Utils.castView(view, R.id.btn_valid, "field 'mValidView'", Button.class);
    validButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) { target.onValidClick(); }
    });

    // The card layout is only assigned to a field and gets no click listener.
    target.mCardLayout  = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'mCardLayout'", LinearLayout.class);

    // img_action has no field on the activity; its view is kept here only so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'actionClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) { target.actionClick(); }
    });
  }

  @Override
  public void unbind() {
    LoginCardNumberActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanView           = null;
    target.mValidView          = null;
    target.mCardLayout         = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;

    validButtonView.setOnClickListener(null);
    validButtonView = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
