/*
 * A text view colored with the primary color from the shared UI config. init runs after the
 * superclass has read the XML attributes, so any textColor given in the layout is overwritten.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melrarex.dalenyssdk.DALENYSSDK;

public class DPColoredTextView extends AppCompatTextView {
    public DPColoredTextView(Context context) {
        super(context);
        init();
    }

    public DPColoredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPColoredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setTextColor(DALENYSSDK.getInstance().getUIConfig().getPrimaryColor());
    }
}
