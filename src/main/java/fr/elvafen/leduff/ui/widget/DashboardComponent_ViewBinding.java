/*
 * Finds DashboardComponent's four views under a source view, stores them in its fields, and routes
 * taps on the click-and-collect text to onClickedClickAndCollect. The clicked view is also kept in
 * view7f0903eb so unbind can remove the listener; unbind then drops every reference and throws if
 * called twice.
 */
package fr.elvafen.leduff.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class DashboardComponent_ViewBinding implements Unbinder {
    private DashboardComponent target;

    private View view7f0903eb;

    @UiThread
    public DashboardComponent_ViewBinding(DashboardComponent target) {
        this(target, target);
    }

    @UiThread
    public DashboardComponent_ViewBinding(final DashboardComponent target, View source) {
        this.target = target;

        View view;
        target.button = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'button'", Button.class);
        target.innerView = Utils.findRequiredView(source, R.id.dashbord_inner, "field 'innerView'");
        target.header = Utils.findRequiredViewAsType(source, R.id.dashbord_header, "field 'header'", TextView.class);
        // Fetched once untyped because the same view serves both as the clickAndCollect field and
        // as the click source.
        view = Utils.findRequiredView(source, R.id.txt_click_and_collect, "field 'clickAndCollect' and method 'onClickedClickAndCollect'");
        target.clickAndCollect = Utils.castView(view, R.id.txt_click_and_collect, "field 'clickAndCollect'", TextView.class);
        view7f0903eb = view;
        // A debounced listener, so a quick burst of taps yields one call instead of opening
        // several pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedClickAndCollect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DashboardComponent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
        target.innerView = null;
        target.header = null;
        target.clickAndCollect = null;

        // Detaching the listener stops later taps from calling into a target whose fields are now
        // null.
        view7f0903eb.setOnClickListener(null);
        view7f0903eb = null;
    }
}
