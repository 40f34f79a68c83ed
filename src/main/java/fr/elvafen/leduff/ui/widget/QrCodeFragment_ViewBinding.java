/*
 * Assigns QrCodeFragment's image and card-number fields from the fragment's inflated view, and
 * nulls them on unbind. There is no one-argument constructor because a fragment is not itself a
 * view; onCreateView binds against the view it inflates.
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

public class QrCodeFragment_ViewBinding implements Unbinder {
    private QrCodeFragment target;

    @UiThread
    public QrCodeFragment_ViewBinding(QrCodeFragment target, View source) {
        this.target = target;

        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'ivQrCode'", ImageView.class);
        target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'tvCardNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QrCodeFragment target = this.target;
        // Calling unbind twice throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQrCode = null;
        target.tvCardNumber = null;
    }
}
