/*
 * A RelativeLayout drawn as a rounded, bordered card. init builds one GradientDrawable from the
 * shared UI config: the fill is the edit-text background color and the stroke is the separator
 * color.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.melrarex.dalenyssdk.DALENYSSDK;

public class DPBorderedRelativeLayout extends RelativeLayout {
    /**
     * init multiplies this by the system display density, so at density 3.0 each of the eight
     * radii is 24 px.
     */
    int radiuspx = 8; // corner radius, in dp
    int strokeWidthpx = 1; // border width, in dp

    public DPBorderedRelativeLayout(Context context) {
        super(context);
        init();
    }

    public DPBorderedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPBorderedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // At density 3.0 this gives 3.0 px. The int cast below rounds down, and Math.max keeps the
        // stroke at least 1 px wide.
        float borderWidth       = strokeWidthpx * Resources.getSystem().getDisplayMetrics().density;
        GradientDrawable gd     = new GradientDrawable();
        gd.setColor(DALENYSSDK.getInstance().getUIConfig().getEdittextBackgroundColor());
        gd.setStroke(Math.max(1, (int) borderWidth), DALENYSSDK.getInstance().getUIConfig().getSeparatorColor());
        float radius            = radiuspx * Resources.getSystem().getDisplayMetrics().density;
        gd.setCornerRadii(new float[] { radius,radius, radius,radius, radius,radius, radius,radius });
        this.setBackground(gd);
    }
}
