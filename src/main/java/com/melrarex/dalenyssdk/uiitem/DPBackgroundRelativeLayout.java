/*
 * A RelativeLayout whose background is filled with the screen background color from the shared UI
 * config. Every constructor calls init after super, so layouts inflated from XML and layouts built
 * in code get the same fill.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.melrarex.dalenyssdk.DALENYSSDK;

/**
 * Class designed as a container with background color
 */
public class DPBackgroundRelativeLayout extends RelativeLayout {
    public DPBackgroundRelativeLayout(Context context) {
        super(context);
        init();
    }

    public DPBackgroundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPBackgroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The color is read once here, and a later change to the UI config does not repaint an
     * instance that already exists.
     */
    private void init() {
        setBackgroundColor(DALENYSSDK.getInstance().getUIConfig().getScreenBackgroundColor());
    }
}
