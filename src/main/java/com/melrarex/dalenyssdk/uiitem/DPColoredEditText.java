package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.melrarex.dalenyssdk.DALENYSSDK;

public class DPColoredEditText extends AppCompatEditText {
    int radiuspx = 8; // corner radius, in dp
    int strokeWidthpx = 1; // border width, in dp

    public DPColoredEditText(Context context) {
        super(context);
        init();
    }

    public DPColoredEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPColoredEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Same rounded, bordered fill as the bordered layouts, plus hint and text colors; the stroke
     * width in px is truncated but kept at least 1 px, so at density 0.75 the 1 dp border is 1 px.
     */
    private void init() {
        // create a bordered rounded rectangle
        float borderWidth       = strokeWidthpx * Resources.getSystem().getDisplayMetrics().density;
        GradientDrawable gd     = new GradientDrawable();
        gd.setColor(DALENYSSDK.getInstance().getUIConfig().getEdittextBackgroundColor());
        gd.setStroke(Math.max(1, (int) borderWidth), DALENYSSDK.getInstance().getUIConfig().getSeparatorColor());
        float radius            = radiuspx * Resources.getSystem().getDisplayMetrics().density;
        gd.setCornerRadii(new float[] { radius,radius, radius,radius, radius,radius, radius,radius });
        this.setBackgroundDrawable(gd);
        // Hint and text colors are separate config values, so empty and filled fields can look
        // different.
        this.setHintTextColor(DALENYSSDK.getInstance().getUIConfig().getHintColor());
        this.setTextColor(DALENYSSDK.getInstance().getUIConfig().getTextColor());
    }
}
