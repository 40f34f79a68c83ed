package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melrarex.dalenyssdk.DALENYSSDK;

/**
 * Rounded, bordered container colored from the SDK UI config; all four constructors run init.
 */
public class DPBorderedLinearLayout extends LinearLayout {
    int radiuspx = 8; // corner radius, in dp
    int strokeWidthpx = 1; // border width, in dp

    public DPBorderedLinearLayout(Context context) {
        super(context);
        init();
    }

    public DPBorderedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPBorderedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DPBorderedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // dp values use the system display density, not the context's: at density 2.0 the 1 dp
        // stroke is 2 px; the int cast truncates 1.5 to 1, and 0.75 is kept at 1.
        float borderWidth       = strokeWidthpx * Resources.getSystem().getDisplayMetrics().density;
        GradientDrawable gd     = new GradientDrawable();
        gd.setColor(DALENYSSDK.getInstance().getUIConfig().getEdittextBackgroundColor());
        gd.setStroke(Math.max(1, (int) borderWidth), DALENYSSDK.getInstance().getUIConfig().getSeparatorColor());
        float radius            = radiuspx * Resources.getSystem().getDisplayMetrics().density;
        gd.setCornerRadii(new float[] { radius,radius, radius,radius, radius,radius, radius,radius });
        this.setBackground(gd);
    }
}
