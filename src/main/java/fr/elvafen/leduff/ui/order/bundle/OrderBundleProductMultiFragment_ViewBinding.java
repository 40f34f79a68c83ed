/*
 * Binds OrderBundleProductMultiFragment's overlay and recycler fields to views in its layout, and
 * sets them back to null on unbind. After unbinding, those fields no longer point to views.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleProductMultiFragment_ViewBinding implements Unbinder {

    private OrderBundleProductMultiFragment target;

    public OrderBundleProductMultiFragment_ViewBinding(OrderBundleProductMultiFragment fragment, View view) {
        target = fragment;

        fragment.mOverlayView = Utils.findRequiredView(view, R.id.overlay, "field 'mOverlayView'");
        // The list is looked up as recycler_product_multi, so the fragment's layout must contain a
        // RecyclerView with that id or binding throws.
        fragment.mProductsView = Utils.findRequiredViewAsType(view, R.id.recycler_product_multi, "field 'mProductsView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderBundleProductMultiFragment fragment = target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        fragment.mOverlayView = null;
        fragment.mProductsView = null;
    }

}
