/*
 * A floating action button styled from the shared UI config. Its background tint is the primary
 * color, and its icon is recolored with the button text color through a color filter. Both are
 * applied once, at construction.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.melrarex.dalenyssdk.DALENYSSDK;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DPColoredFloatingActionButton extends FloatingActionButton {
    public DPColoredFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public DPColoredFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPColoredFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColors();
        // FloatingActionButton is an ImageView subclass, so this filter recolors the icon image
        // and not the circular background.
        this.setColorFilter(DALENYSSDK.getInstance().getUIConfig().getButtonTextColor());
    }

    /**
     * The background keeps the primary color while pressed, so the icon stays visible.
     */
    private void setBackgroundColors() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{-android.R.attr.state_pressed}  // not pressed
        };
        int[] colors = new int[]{
                DALENYSSDK.getInstance().getUIConfig().getPrimaryColor(),
                DALENYSSDK.getInstance().getUIConfig().getPrimaryColor()
        };
        ColorStateList buttonStateList = new ColorStateList(states, colors);
        // Because this runs after super has read the attributes, it replaces any backgroundTint
        // given in XML.
        this.setBackgroundTintList(buttonStateList);
    }
}
