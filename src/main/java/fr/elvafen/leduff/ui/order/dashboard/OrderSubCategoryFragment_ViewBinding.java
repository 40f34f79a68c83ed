/*
 * Looks up the pager and the tab layout by id in the inflated view and stores them in an
 * OrderSubCategoryFragment, failing if either is missing or of another type. unbind nulls both
 * fields once and throws IllegalStateException if called again.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fr.elvafen.leduff.R;

public class OrderSubCategoryFragment_ViewBinding implements Unbinder {
  private OrderSubCategoryFragment target;

  public OrderSubCategoryFragment_ViewBinding(OrderSubCategoryFragment target, View source) {
    this.target = target;

    target.mAttributesView = Utils.findRequiredViewAsType(source, R.id.vp_attributes, "field 'mAttributesView'", ViewPager.class);
    target.mSubCategoriesView = Utils.findRequiredViewAsType(source, R.id.tab_subCategories, "field 'mSubCategoriesView'", TabLayout.class);
  }

  @Override
  public void unbind() {
    OrderSubCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttributesView = null;
    target.mSubCategoriesView = null;
  }
}
