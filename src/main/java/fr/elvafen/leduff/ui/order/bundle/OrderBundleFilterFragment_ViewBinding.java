/*
 * Finds the tab row and the product pager of OrderBundleFilterFragment by id, and unbind clears
 * both. There are no listeners to detach. The root view is passed in, so the fragment's view must
 * be inflated first.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fr.elvafen.leduff.R;

public class OrderBundleFilterFragment_ViewBinding implements Unbinder {
  private OrderBundleFilterFragment target;

  @UiThread
  public OrderBundleFilterFragment_ViewBinding(OrderBundleFilterFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or belongs to a view of another type.
    target.mFilterTab = Utils.findRequiredViewAsType(source, R.id.tab_filters, "field 'mFilterTab'", TabLayout.class);
    target.mFilterProductsPager = Utils.findRequiredViewAsType(source, R.id.vp_filer_products, "field 'mFilterProductsPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBundleFilterFragment target = this.target;
    // The first unbind nulls target, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterTab = null;
    target.mFilterProductsPager = null;
  }
}
