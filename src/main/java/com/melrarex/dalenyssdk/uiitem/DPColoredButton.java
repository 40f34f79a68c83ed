/*
 * A button with rounded corners whose colors come from the shared UI config and swap when it is
 * pressed. At rest the fill is the primary color and the label is the button text color; while
 * pressed the fill takes the button text color and the label takes the primary color. init
 * installs the rounded shape first, then tints it.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import com.melrarex.dalenyssdk.DALENYSSDK;

/**
 * Rounded button colored from the UI config
 */
public class DPColoredButton extends AppCompatButton {
    /**
     * setRadius multiplies this by the system density, so at density 2.0 the corners are 16 px.
     */
    int radiuspx = 8; // corner radius, in dp

    public DPColoredButton(Context context) {
        super(context);
        init();
    }

    public DPColoredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPColoredButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setRadius();
        setBackgroundColors();
        setTextColors();
    }

    private void setBackgroundColors() {
        // Each row pairs by index with the colors below: pressed gets the button text color, and
        // not pressed gets the primary color.
        int[][] states = new int[][]{
            new int[]{android.R.attr.state_pressed}, // pressed
            new int[]{-android.R.attr.state_pressed}  // not pressed
        };
        int[] colors = new int[]{
            DALENYSSDK.getInstance().getUIConfig().getButtonTextColor(),
            DALENYSSDK.getInstance().getUIConfig().getPrimaryColor()
        };
        ColorStateList buttonStateList = new ColorStateList(states, colors);
        // This tints the ShapeDrawable that setRadius installed, because init calls setRadius
        // first.
        ViewCompat.setBackgroundTintList(this, buttonStateList);
    }

    private void setTextColors() {
        int[][] states = new int[][]{
            new int[]{android.R.attr.state_pressed}, // pressed
            new int[]{-android.R.attr.state_pressed}  // not pressed
        };
        // Same state order as the background, with the two colors swapped.
        int[] colors = new int[]{
            DALENYSSDK.getInstance().getUIConfig().getPrimaryColor(),
            DALENYSSDK.getInstance().getUIConfig().getButtonTextColor()
        };
        ColorStateList textColorStateList = new ColorStateList(states, colors);
        this.setTextColor(textColorStateList);
    }

    private void setRadius() {
        // Create the corner radius
        float radius            = radiuspx * Resources.getSystem().getDisplayMetrics().density;
        float[] outerRadii      = new float[] { radius,radius, radius,radius, radius,radius, radius,radius };
        // No inset and no inner radii, so the shape is a solid rounded rectangle. Its paint color
        // is left at the default, and the visible fill comes from the tint list.
        RoundRectShape rr       = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable drawable  = new ShapeDrawable(rr);
        this.setBackgroundDrawable(drawable);
    }
}
