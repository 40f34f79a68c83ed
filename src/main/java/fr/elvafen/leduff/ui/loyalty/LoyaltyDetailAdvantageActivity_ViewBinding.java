/*
 * Binds LoyaltyDetailAdvantageActivity's view fields and click handlers. The constructor finds
 * each view by id under the source view, wires the finish button to onFinishClick and the
 * img_action view to onBackClick, and keeps those two clicked views. unbind() later uses them to
 * remove the listeners, and it nulls every field. Every lookup here is required, so a layout
 * missing one of these ids fails at binding time.
 */
package fr.elvafen.leduff.ui.loyalty;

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

public class LoyaltyDetailAdvantageActivity_ViewBinding implements Unbinder {
  private LoyaltyDetailAdvantageActivity target;

  private View view2131296395;

  private View view2131296653;

  @UiThread
  public LoyaltyDetailAdvantageActivity_ViewBinding(LoyaltyDetailAdvantageActivity target) {
    // Without an explicit source view, the lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoyaltyDetailAdvantageActivity_ViewBinding(final LoyaltyDetailAdvantageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mNameView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    // btn_finish is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and kept for unbind().
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mFinishButton' and method 'onFinishClick'");
    target.mFinishButton = Utils.castView(view, R.id.btn_finish, "field 'mFinishButton'", Button.class);
    view2131296395 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFinishClick();
      }
    });
    target.mQrcodeView = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mQrcodeView'", ImageView.class);
    target.mDateExpireView = Utils.findRequiredViewAsType(source, R.id.txt_expire, "field 'mDateExpireView'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container_black, "field 'mContainer'", ImageView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mDescriptionView'", TextView.class);
    target.mDescriptionQrCodeView = Utils.findRequiredViewAsType(source, R.id.txt_description_qrcode, "field 'mDescriptionQrCodeView'", TextView.class);
    // img_action has no field, only the click method, so only its View is kept.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onBackClick'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyDetailAdvantageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mTitleView = null;
    target.mFinishButton = null;
    target.mQrcodeView = null;
    target.mDateExpireView = null;
    target.mContainer = null;
    target.mDescriptionView = null;
    target.mDescriptionQrCodeView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer call into it after unbinding.
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
  }
}
