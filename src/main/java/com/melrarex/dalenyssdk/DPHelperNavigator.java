package com.melrarex.dalenyssdk;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

class DPHelperNavigator {

    /**
     * Replaces the container's fragment with an animation and keeps the previous one on the back
     * stack under tag, so Back returns to it without reporting a cancel.
     */
    static void navigateWhithAnimation(String tag, Fragment fragment, AppCompatActivity activity, @IdRes int containerId) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
