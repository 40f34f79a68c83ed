/*
 * Binds OrderBundleActivity's views and clicks, and releases them on unbind. The constructor sets
 * mTitleView, mActionView and mByPassView. It gives btn_action and img_action debouncing listeners
 * that call onActionClick and onBackActionClick. Both clickable views are kept in fields so unbind
 * can remove their listeners; unbind clears target first and throws if it is called again.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleActivity_ViewBinding implements Unbinder {
  private OrderBundleActivity target;

  private View view2131296369;

  private View view2131296653;

  public OrderBundleActivity_ViewBinding(OrderBundleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderBundleActivity_ViewBinding(final OrderBundleActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    // btn_action is looked up once and serves as both the mActionView field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'mActionView' and method 'onActionClick'");
    // The cast fails with a message naming mActionView if btn_action is not a Button.
    target.mActionView = Utils.castView(view, R.id.btn_action, "field 'mActionView'", Button.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    target.mByPassView = Utils.findRequiredViewAsType(source, R.id.layout_bypass, "field 'mByPassView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onBackActionClick'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackActionClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderBundleActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mActionView = null;
    target.mByPassView = null;

    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
  }
}
