/*
 * Connects an OrderBasketPhoneActivity's views to its fields and click methods, and undoes that on
 * unbind. The constructor looks up txt_title and layout_phone into mTitleView and mPhoneLayout. It
 * wires img_action to actionClick and btn_valid to onValidClick through debouncing listeners, and
 * keeps both clickable views so unbind can remove their listeners.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketPhoneActivity_ViewBinding implements Unbinder {
  private OrderBasketPhoneActivity target;

  private View view2131296653;

  private View view2131296441;

  public OrderBasketPhoneActivity_ViewBinding(OrderBasketPhoneActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderBasketPhoneActivity_ViewBinding(final OrderBasketPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'mPhoneLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'actionClick'");
    view2131296653 = view;
    // The debouncing listener ignores a click that comes before the previous one has been
    // released, so a fast double tap calls actionClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_valid, "method 'onValidClick'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderBasketPhoneActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPhoneLayout = null;

    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
