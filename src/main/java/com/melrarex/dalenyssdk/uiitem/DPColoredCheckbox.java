/*
 * A check box whose label uses the text color from the shared UI config and whose box is tinted
 * through CompoundButtonCompat. CompoundButtonCompat applies the button tint on platform levels
 * that lack the framework setter.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.melrarex.dalenyssdk.DALENYSSDK;

/**
 * Class designed as a customizable checkbox
 */
public class DPColoredCheckbox extends AppCompatCheckBox {
    public DPColoredCheckbox(Context context) {
        super(context);
        init();
    }

    public DPColoredCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPColoredCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Text takes the UI config text color while the check-mark tint takes the primary color.
     */
    private void init() {
        setBackgroundColors();
        this.setTextColor(DALENYSSDK.getInstance().getUIConfig().getTextColor());
    }

    private void setBackgroundColors() {
        // Both states map to the primary color, so checking or unchecking leaves the tint
        // unchanged; only the drawable's own checked shape changes.
        int[][] states = new int[][]{
            new int[]{android.R.attr.state_checked}, // checked
            new int[]{-android.R.attr.state_checked}  // unchecked
        };
        int[] colors = new int[]{
            DALENYSSDK.getInstance().getUIConfig().getPrimaryColor(),
            DALENYSSDK.getInstance().getUIConfig().getPrimaryColor()
        };
        ColorStateList checkboxStateList = new ColorStateList(states, colors);
        // This runs after super has read the XML attributes, so it replaces any button tint set in
        // XML.
        CompoundButtonCompat.setButtonTintList(this, checkboxStateList);
    }
}
