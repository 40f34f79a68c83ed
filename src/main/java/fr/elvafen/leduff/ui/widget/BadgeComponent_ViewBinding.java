/*
 * Connects BadgeComponent's image and number fields to the badge_image and badge_number views
 * found under a source view, and clears them again on unbind; the single-argument constructor uses
 * the component itself as the source, matching ButterKnife.bind(this) in its constructors.
 */
package fr.elvafen.leduff.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class BadgeComponent_ViewBinding implements Unbinder {
    private BadgeComponent target;

    @UiThread
    public BadgeComponent_ViewBinding(BadgeComponent target) {
        this(target, target);
    }

    @UiThread
    public BadgeComponent_ViewBinding(BadgeComponent target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.badge_image, "field 'image'", ImageView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.badge_number, "field 'number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BadgeComponent target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.number = null;
    }
}
