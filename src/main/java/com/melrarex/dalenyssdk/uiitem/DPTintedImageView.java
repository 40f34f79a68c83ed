/*
 * An image view whose drawable is recolored with the primary color from the shared UI config.
 * setColorFilter(int) uses SRC_ATOP mode, so every non-transparent pixel takes that color and
 * transparency is kept.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melrarex.dalenyssdk.DALENYSSDK;

public class DPTintedImageView extends AppCompatImageView {
    public DPTintedImageView(Context context) {
        super(context);
        init();
    }

    public DPTintedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPTintedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setColorFilter(DALENYSSDK.getInstance().getUIConfig().getPrimaryColor());
    }
}
