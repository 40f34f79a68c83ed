/*
 * Connects the breadcrumb fragment to its layout. The constructor looks up the title text,
 * thumbnail, header and list views and assigns them to the fragment's fields; each view must exist
 * in the given view. unbind nulls those fields and clears the target, so a second call throws
 * IllegalStateException.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleBreadcrumFragment_ViewBinding implements Unbinder {
  private OrderBundleBreadcrumFragment target;

  public OrderBundleBreadcrumFragment_ViewBinding(OrderBundleBreadcrumFragment target, View source) {
    this.target = target;

    target.bundleSuppTitle = Utils.findRequiredViewAsType(source, R.id.txt_bundle_supp, "field 'bundleSuppTitle'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderBundleBreadcrumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's references to the old view hierarchy.
    target.bundleSuppTitle = null;
    target.thumbnail = null;
    target.header = null;
    target.rv = null;
  }
}
