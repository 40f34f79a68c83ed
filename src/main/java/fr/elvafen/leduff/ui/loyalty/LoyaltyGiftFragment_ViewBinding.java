/*
 * Binds LoyaltyGiftFragment's five view fields by id under the given source view and nulls them in
 * unbind(). All lookups are required, so a layout missing one of the ids fails at binding time.
 * mFogView is a plain View, so its lookup skips the typed cast.
 */
package fr.elvafen.leduff.ui.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoyaltyGiftFragment_ViewBinding implements Unbinder {
  private LoyaltyGiftFragment target;

  @UiThread
  public LoyaltyGiftFragment_ViewBinding(LoyaltyGiftFragment target, View source) {
    this.target = target;

    target.mPointLbView = Utils.findRequiredViewAsType(source, R.id.lbl_point, "field 'mPointLbView'", TextView.class);
    target.mPointView = Utils.findRequiredViewAsType(source, R.id.txt_point, "field 'mPointView'", TextView.class);
    target.mGiftView = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'mGiftView'", ImageView.class);
    target.mLockView = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'mLockView'", ImageView.class);
    target.mFogView = Utils.findRequiredView(source, R.id.view_fog, "field 'mFogView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyGiftFragment target = this.target;
    // unbind() works only once; once target is cleared, a second call throws instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPointLbView = null;
    target.mPointView = null;
    target.mGiftView = null;
    target.mLockView = null;
    target.mFogView = null;
  }
}
