/*
 * Binds the breadcrumb row holder's views: the constructor requires the circle view and looks up
 * the name text only if the row layout has it. unbind clears both fields and throws
 * IllegalStateException if called a second time.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleBreadcrumAdapter$Holder_ViewBinding implements Unbinder {
  private OrderBundleBreadcrumAdapter.Holder target;

  public OrderBundleBreadcrumAdapter$Holder_ViewBinding(OrderBundleBreadcrumAdapter.Holder target,
      View source) {
    this.target = target;

    target.view_circle = Utils.findRequiredView(source, R.id.circle_view, "field 'view_circle'");
    // This lookup is optional, so name stays null in row layouts without this text view.
    target.name = Utils.findOptionalViewAsType(source, R.id.tv, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBundleBreadcrumAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_circle = null;
    target.name = null;
  }
}
