/*
 * Runs Android view animations on one View: 500 ms alpha fades between fully transparent and fully
 * opaque, and 400 ms slides by pixel offsets that stay at their end position. The fade and
 * TranslateAnim overloads build a new Animation, attach the listener if one is given, and start it
 * at once. The one-axis translate helpers all delegate to the five-delta TranslateAnim.
 */
package fr.elvafen.leduff.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class Animations {

    public static void fadeIn(View v) {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500);
        fadeIn.setStartOffset(0);
        v.startAnimation(fadeIn);
    }

    /**
     * Fill-after is left off, so once the fade ends the view is drawn fully opaque again; to keep
     * it hidden, change its visibility, for example from the listener overload's onAnimationEnd.
     */
    public static void fadeOut(View v) {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(500);
        fadeOut.setStartOffset(0);
        v.startAnimation(fadeOut);
    }


    public static void fadeOut(View v, Animation.AnimationListener listener) {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(500);
        fadeOut.setStartOffset(0);
        fadeOut.setAnimationListener(listener);
        v.startAnimation(fadeOut);
    }

    public static void fadeIn(View v, Animation.AnimationListener listener) {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500);
        fadeIn.setStartOffset(0);
        fadeIn.setAnimationListener(listener);
        v.startAnimation(fadeIn);
    }

    /**
     * Deltas are absolute pixel offsets from the view's laid-out position. Fill-after keeps the
     * view drawn at the end offset, but its layout bounds and touch area do not move.
     */
    public static void TranslateAnim(View v, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        TranslateAnimation translateAnim = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnim.setDuration(400);
        translateAnim.setFillAfter(true);
        v.startAnimation(translateAnim);
    }

    public static void TranslateAnim(View v, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, Animation.AnimationListener listener) {
        TranslateAnimation translateAnim = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnim.setDuration(400);
        translateAnim.setFillAfter(true);
        translateAnim.setAnimationListener(listener);
        v.startAnimation(translateAnim);
    }

    /**
     * Slides in: starts fromXDelta pixels away and ends at the view's own position, so -200 enters
     * from 200 px to the left.
     */
    public static void TranslateFromXDelta(View v, float fromXDelta) {
        TranslateAnim(v, fromXDelta, 0, 0, 0);
    }

    public static void TranslateToXDelta(View v, float toXDelta) {
        TranslateAnim(v, 0, toXDelta, 0, 0);
    }

    public static void TranslateFromYDelta(View v, float fromYDelta) {
        TranslateAnim(v, 0, 0, fromYDelta, 0);
    }

    public static void TranslateToYDelta(View v, float toYDelta) {
        TranslateAnim(v, 0, 0, 0, toYDelta);
    }

    public static void TranslateToYDelta(View v, float toYDelta, Animation.AnimationListener listener) {
        TranslateAnim(v, 0, 0, 0, toYDelta, listener);
    }
}
