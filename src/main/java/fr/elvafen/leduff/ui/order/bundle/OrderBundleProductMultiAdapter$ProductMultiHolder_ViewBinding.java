/*
 * Fills a ProductMultiHolder's check box and name fields from the row view and sets both to null
 * on unbind. The holder's ButterKnife.bind call is what creates this binding.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleProductMultiAdapter$ProductMultiHolder_ViewBinding implements Unbinder {

    private OrderBundleProductMultiAdapter.ProductMultiHolder target;

    public OrderBundleProductMultiAdapter$ProductMultiHolder_ViewBinding(OrderBundleProductMultiAdapter.ProductMultiHolder holder, View view) {
        target = holder;

        // Both views are required: a row layout without product_check or product_name makes this
        // constructor throw an exception naming the missing field.
        holder.mCheckView = Utils.findRequiredViewAsType(view, R.id.product_check, "field 'mCheckView'", CheckBox.class);
        holder.mNameView = Utils.findRequiredViewAsType(view, R.id.product_name, "field 'mNameView'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderBundleProductMultiAdapter.ProductMultiHolder holder = target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        holder.mCheckView = null;
        holder.mNameView = null;
    }

}
