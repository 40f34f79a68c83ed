/*
 * Binds StoreFragment's title and preference views from a root view and sends clicks on the
 * preference image to onPrefClick. unbind reverses this exactly once, clearing the fields and the
 * listener, and throws if it is called again.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Kept so unbind can later remove the click listener from the same view.
   */
  private View view2131296997;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pref_freq, "field 'mPrefFreqView' and method 'onPrefClick'");
    target.mPrefFreqView = Utils.castView(view, R.id.pref_freq, "field 'mPrefFreqView'", ImageView.class);
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrefClick();
      }
    });
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPrefFreqView = null;

    view2131296997.setOnClickListener(null);
    view2131296997 = null;
  }
}
