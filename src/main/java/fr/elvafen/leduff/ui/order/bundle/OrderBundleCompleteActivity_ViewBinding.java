/*
 * Binds OrderBundleCompleteActivity's views and click handlers. The constructor finds two text
 * views and the preferences list by id, and wires the basket and product buttons to onBasketClick
 * and onProductClick. It keeps both buttons so unbind can detach their listeners later. unbind may
 * run only once: it nulls the target, its bound fields and the listeners, so nothing here keeps
 * the activity alive.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleCompleteActivity_ViewBinding implements Unbinder {
  private OrderBundleCompleteActivity target;

  private View view7f090079;

  private View view7f0900a4;

  @UiThread
  public OrderBundleCompleteActivity_ViewBinding(OrderBundleCompleteActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBundleCompleteActivity_ViewBinding(final OrderBundleCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.mTitleInfoView = Utils.findRequiredViewAsType(source, R.id.txt_information, "field 'mTitleInfoView'", TextView.class);
    target.mPreferenceTitle = Utils.findRequiredViewAsType(source, R.id.txt_preference_title, "field 'mPreferenceTitle'", TextView.class);
    target.mPreferencesView = Utils.findRequiredViewAsType(source, R.id.recycler_preferences, "field 'mPreferencesView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_basket, "method 'onBasketClick'");
    view7f090079 = view;
    // DebouncingOnClickListener ignores taps that come too quickly after the previous one, so a
    // fast double tap does not reach onBasketClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product, "method 'onProductClick'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBundleCompleteActivity target = this.target;
    // The first unbind cleared target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleInfoView = null;
    target.mPreferenceTitle = null;
    target.mPreferencesView = null;

    // The anonymous listeners refer to the activity through target, so they are removed along with
    // the view references.
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
