/*
 * Draws a separator strip under each visible RecyclerView child, after the children are drawn. One
 * shared drawable is positioned and tinted again for each child. Its left and right edges follow
 * the list's padding, and its top sits below the child's bottom margin.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.DPHelperColor;
import com.melrarex.dalenyssdk.R;

/**
 * Simple RecyclerView CardDecoration subclass. This will draw a colored divider (Card) for every
 * RecyclerView item.
 */
public class DPCardDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded once and reused for every child; the bounds and the tint are set again before each
     * draw.
     */
    private final Drawable mDivider;

    /**
     * Creates the ItemDecoration.
     *
     * @param context to get the drawable
     */
    public DPCardDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.dp_decoration_card);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left    = parent.getPaddingLeft();
        int right   = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // With child bottom 200, bottomMargin 8 and an intrinsic height of 2, the strip spans
            // 208 to 210. No item offsets are added here, so the strip is painted over whatever is
            // drawn at that spot.
            int top     = child.getBottom() + params.bottomMargin;
            int bottom  = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);

            // Links the customized color
            DPHelperColor.setTintColorForDrawable(mDivider, DALENYSSDK.getInstance().getUIConfig().getSeparatorColor());

            mDivider.draw(c);
        }
    }
}
