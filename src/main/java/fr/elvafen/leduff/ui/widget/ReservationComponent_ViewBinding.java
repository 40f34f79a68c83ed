/*
 * Looks up the btn_reservation button under a source view and stores it in ReservationComponent's
 * field, using the component itself as source in the single-argument form; unbind nulls the field
 * and throws if already cleared.
 */
package fr.elvafen.leduff.ui.widget;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class ReservationComponent_ViewBinding implements Unbinder {
    private ReservationComponent target;

    @UiThread
    public ReservationComponent_ViewBinding(ReservationComponent target) {
        this(target, target);
    }

    @UiThread
    public ReservationComponent_ViewBinding(ReservationComponent target, View source) {
        this.target = target;

        // Throws naming field 'btnReservation' if the layout lacks that id or the view is not a
        // Button.
        target.btnReservation = Utils.findRequiredViewAsType(source, R.id.btn_reservation, "field 'btnReservation'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationComponent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnReservation = null;
    }
}
