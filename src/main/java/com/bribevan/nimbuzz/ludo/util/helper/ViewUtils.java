/*
 * Converts dp to pixels with the system display density: 16 dp at density 2.5 is 40 px.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.content.res.Resources;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
