/*
 * Binds LoyaltyReceiptActivity's two buttons, card layout and toolbar action. All four are
 * required, so a layout missing any of them makes the constructor throw. Each click view gets a
 * DebouncingOnClickListener that forwards to scanClick, onValidClick or actionClick. unbind
 * releases the fields and listeners and may run only once.
 */
package fr.elvafen.leduff.ui.loyalty;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoyaltyReceiptActivity_ViewBinding implements Unbinder {
  private LoyaltyReceiptActivity target;

  private View scanButtonView;

  private View validButtonView;

  private View imgActionView;

  /**
   * Binds against the activity's window decor view, so each id is searched across the whole
   * window.
   */
  public LoyaltyReceiptActivity_ViewBinding(LoyaltyReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyReceiptActivity_ViewBinding(final LoyaltyReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mScanView' and method 'scanClick'");
    target.mScanView = Utils.castView(view, R.id.btn_scan, "field 'mScanView'", Button.class);
    scanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'mValidView' and method 'onValidClick'");
    target.mValidView = Utils.castView(view, R.id.btn_valid, "field 'mValidView'", Button.class);
    validButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClick();
      }
    });
    // mCardLayout must be a LinearLayout; the activity then finds the card input and error views
    // inside it.
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'mCardLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'actionClick'");
    imgActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoyaltyReceiptActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanView = null;
    target.mValidView = null;
    target.mCardLayout = null;

    // All three click views are required, so they are detached without null checks.
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
    validButtonView.setOnClickListener(null);
    validButtonView = null;
    imgActionView.setOnClickListener(null);
    imgActionView = null;
  }
}
