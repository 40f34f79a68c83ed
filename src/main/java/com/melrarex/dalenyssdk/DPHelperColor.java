/*
 * Tints a drawable with an ARGB int: 0xFF336699 is written as "#ff336699", parsed back and applied
 * with SRC_ATOP.
 */
package com.melrarex.dalenyssdk;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DPHelperColor {
    public static void setTintColorForDrawable(Drawable drawable, int color){
       String hex_color = String.format("#%08x", color);
       drawable.setColorFilter(Color.parseColor(hex_color), PorterDuff.Mode.SRC_ATOP);
    }
}
