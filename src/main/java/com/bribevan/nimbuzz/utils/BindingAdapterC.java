package com.bribevan.nimbuzz.utils;

import android.view.View;

/**
 * Binding adapter used for clipping a View.
 */

public class BindingAdapterC {

    /**
     * Clipping is only turned on; false leaves the view's current clip setting unchanged.
     */
    public static void clipCorner(View view, boolean isRounded) {
        if (isRounded)
            view.setClipToOutline(true);
    }

}
