/*
 * ButterKnife binding that finds the recycler view by id under the given root and stores it in the
 * fragment's mProductsView field. findRequiredViewAsType throws if the id is absent or the view
 * has another type.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleSubCategoryFragment_ViewBinding implements Unbinder {
  private OrderBundleSubCategoryFragment target;

  @UiThread
  public OrderBundleSubCategoryFragment_ViewBinding(OrderBundleSubCategoryFragment target,
      View source) {
    this.target = target;

    target.mProductsView = Utils.findRequiredViewAsType(source, R.id.recycler_products, "field 'mProductsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderBundleSubCategoryFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductsView = null;
  }
}
