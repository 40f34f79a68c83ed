/*
 * Binds the dialog's button container from its inflated view and clears it again on unbind;
 * ButterKnife.bind in the fragment returns an instance of this class as its Unbinder.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderProductChoiceDialogFragment_ViewBinding implements Unbinder {

    private OrderProductChoiceDialogFragment target;

    public OrderProductChoiceDialogFragment_ViewBinding(OrderProductChoiceDialogFragment target, View source) {

        this.target = target;

        // Throws if the layout has no btn_container or it is not a LinearLayout. The field is
        // assigned directly, so mBtnContainer must stay non-private.
        target.mBtnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'mBtnContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {

        OrderProductChoiceDialogFragment target = this.target;
        // Unbinding twice is an error, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnContainer = null;
    }
}
