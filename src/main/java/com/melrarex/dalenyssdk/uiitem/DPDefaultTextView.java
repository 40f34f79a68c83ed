/*
 * A text view colored with the regular text color from the shared UI config. The color is set in
 * every constructor after super, so it overrides a textColor attribute from XML.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melrarex.dalenyssdk.DALENYSSDK;

public class DPDefaultTextView extends AppCompatTextView {
    public DPDefaultTextView(Context context) {
        super(context);
        init();
    }

    public DPDefaultTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPDefaultTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextColor(DALENYSSDK.getInstance().getUIConfig().getTextColor());
    }
}
