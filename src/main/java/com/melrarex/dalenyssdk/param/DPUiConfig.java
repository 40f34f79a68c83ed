/*
 * Collects the colors and logo used to style the SDK's screens. The constructor fills every field
 * from library resources. Callers then override any of them with setters that return this, so
 * calls chain as new DPUiConfig(context).setPrimaryColor(c).setLogo(d), and readers get the values
 * back through the getters. The context is used only in the constructor and is not kept.
 */
package com.melrarex.dalenyssdk.param;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melrarex.dalenyssdk.R;

public class DPUiConfig {
    /**
     * Resolved color ints, as returned by ContextCompat.getColor, not resource ids; setters expect
     * the same form, so pass ContextCompat.getColor(context, R.color.x) rather than R.color.x.
     */
    private int primaryColor, separatorColor, buttonTextColor, hintColor, textColor, errorColor, toolbarColor, edittextBackgroundColor, screenBackgroundColor;
    /**
     * May be null, since setLogo accepts null without a check.
     */
    private Drawable logo;

    /**
     * Four of the nine colors (button text, toolbar, edit text background and screen background)
     * default to the same white resource; primary, separator, hint, text and error each have their
     * own.
     */
    public DPUiConfig(Context context) {
        this.primaryColor = ContextCompat.getColor(context, R.color.dpcolorPrimaryDark);
        this.separatorColor = ContextCompat.getColor(context, R.color.dp_light_grey);
        this.buttonTextColor = ContextCompat.getColor(context, R.color.dp_white);
        this.hintColor = ContextCompat.getColor(context, R.color.dp_transparent_grey);
        this.textColor = ContextCompat.getColor(context, R.color.dp_dark_grey);
        this.errorColor = ContextCompat.getColor(context, R.color.dp_red_error);
        this.toolbarColor = ContextCompat.getColor(context, R.color.dp_white);
        this.edittextBackgroundColor = ContextCompat.getColor(context, R.color.dp_white);
        this.screenBackgroundColor = ContextCompat.getColor(context, R.color.dp_white);
        this.logo = ContextCompat.getDrawable(context, R.drawable.dp_logo_melrarex);
    }

    public DPUiConfig setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        return this;
    }

    public DPUiConfig setSeparatorColor(int separatorColor) {
        this.separatorColor = separatorColor;
        return this;
    }

    public DPUiConfig setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }

    public DPUiConfig setHintColor(int hintColor) {
        this.hintColor = hintColor;
        return this;
    }

    public DPUiConfig setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public DPUiConfig setErrorColor(int errorColor) {
        this.errorColor = errorColor;
        return this;
    }

    public DPUiConfig setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
        return this;
    }

    public DPUiConfig setEdittextBackgroundColor(int edittextBackgroundColor) {
        this.edittextBackgroundColor = edittextBackgroundColor;
        return this;
    }

    public DPUiConfig setScreenBackgroundColor(int screenBackgroundColor) {
        this.screenBackgroundColor = screenBackgroundColor;
        return this;
    }

    public DPUiConfig setLogo(Drawable logo) {
        this.logo = logo;
        return this;
    }

    /**
     * Getters return whatever was last set, or the resource default when no setter ran.
     */
    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSeparatorColor() {
        return separatorColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getHintColor() {
        return hintColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getErrorColor() {
        return errorColor;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    public int getEdittextBackgroundColor() {
        return edittextBackgroundColor;
    }

    public int getScreenBackgroundColor() {
        return screenBackgroundColor;
    }

    public Drawable getLogo() {
        return logo;
    }
}
