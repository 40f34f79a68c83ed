/*
 * Binds HomeCardActivity's five views by id and wires the back image to backClick. The
 * one-argument constructor searches the window's decor view. A missing or wrongly typed view
 * throws during binding. unbind nulls every bound field and removes the click listener, and a
 * second call throws IllegalStateException.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class HomeCardActivity_ViewBinding implements Unbinder {
  private HomeCardActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View imgActionView;

  @UiThread
  public HomeCardActivity_ViewBinding(HomeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCardActivity_ViewBinding(final HomeCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in the activity layout with the given type; the quoted
    // field name appears in the error if it does not.
    target.mPtsView = Utils.findRequiredViewAsType(source, R.id.txt_points, "field 'mPtsView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    target.mPointsView = Utils.findRequiredViewAsType(source, R.id.txt_nbPoints, "field 'mPointsView'", TextView.class);
    target.mQrcodeView = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mQrcodeView'", ImageView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'mCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'backClick'");
    imgActionView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCardActivity target = this.target;
    // The target is cleared before the fields, so a second unbind hits this check instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtsView = null;
    target.mTitleView = null;
    target.mPointsView = null;
    target.mQrcodeView = null;
    target.mCardNumber = null;

    // The listener is removed as well as the reference, so the view no longer holds the anonymous
    // listener that captures the activity.
    imgActionView.setOnClickListener(null);
    imgActionView = null;
  }
}
