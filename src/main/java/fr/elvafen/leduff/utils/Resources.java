/*
 * Converts sizes to pixels using the display metrics of the given context.
 */
package fr.elvafen.leduff.utils;

import android.content.Context;

public class Resources {

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel, so 1 dp at density 1.5 gives 2 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Pixel size of a dimension resource.
     */
    public static int sizeToPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
