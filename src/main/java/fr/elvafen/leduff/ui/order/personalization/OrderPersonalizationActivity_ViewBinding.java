/*
 * Binds OrderPersonalizationActivity's views from its layout into its fields and routes taps on
 * the save and action buttons to onSaveClicked and onBackClicked. The two button views are kept
 * only so unbind can detach their listeners and release everything it set.
 */
package fr.elvafen.leduff.ui.order.personalization;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fr.elvafen.leduff.R;

public class OrderPersonalizationActivity_ViewBinding implements Unbinder {
  private OrderPersonalizationActivity target;

  /**
   * Holds the save button so unbind can remove its listener.
   */
  private View view7f0900ac;

  private View view7f09018d;

  public OrderPersonalizationActivity_ViewBinding(OrderPersonalizationActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPersonalizationActivity_ViewBinding(
      final OrderPersonalizationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not in source, so a missing
    // view stops binding at once.
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_filters, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_products, "field 'pager'", ViewPager.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'productName'", TextView.class);
    target.productComposition = Utils.findRequiredViewAsType(source, R.id.txt_product_composition, "field 'productComposition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
    view7f0900ac = view;
    // The debouncing listener drops a second click that arrives before the first one's reset is
    // posted, so a double tap does not call onSaveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onBackClicked'");
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderPersonalizationActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlay = null;
    target.tab = null;
    target.pager = null;
    target.productImage = null;
    target.productName = null;
    target.productComposition = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
  }
}
