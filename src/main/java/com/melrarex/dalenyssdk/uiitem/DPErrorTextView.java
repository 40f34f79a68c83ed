/*
 * A text view for error messages, colored with the error color from the shared UI config. The
 * color is applied after the superclass reads its attributes, so it overrides an XML textColor.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melrarex.dalenyssdk.DALENYSSDK;

public class DPErrorTextView extends AppCompatTextView {
    public DPErrorTextView(Context context) {
        super(context);
        init();
    }

    public DPErrorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPErrorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setTextColor(DALENYSSDK.getInstance().getUIConfig().getErrorColor());
    }
}
