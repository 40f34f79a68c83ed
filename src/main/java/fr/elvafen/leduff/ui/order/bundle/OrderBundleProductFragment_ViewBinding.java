/*
 * Connects OrderBundleProductFragment's overlay and product list fields to views inside its
 * inflated layout, and clears them again on unbind.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleProductFragment_ViewBinding implements Unbinder {

    private OrderBundleProductFragment target;

    public OrderBundleProductFragment_ViewBinding(OrderBundleProductFragment fragment, View view) {
        target = fragment;

        // A required lookup fails with an exception naming the field when the layout lacks that
        // id, so the layout ids and these lookups must stay in step.
        fragment.mOverlayView = Utils.findRequiredView(view, R.id.overlay, "field 'mOverlayView'");
        fragment.mProductsView = Utils.findRequiredViewAsType(view, R.id.recycler_products, "field 'mProductsView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderBundleProductFragment fragment = target;
        // Unbinding twice throws, because the first call sets target to null.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        fragment.mOverlayView = null;
        fragment.mProductsView = null;
    }

}
