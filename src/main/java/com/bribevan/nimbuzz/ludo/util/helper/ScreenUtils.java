package com.bribevan.nimbuzz.ludo.util.helper;

import android.app.Activity;
import android.view.View;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Full screen for the boards: hides the status and navigation bars until the user swipes. */
    public static void hideSystemUI(Activity activity) {
        // With sticky immersive mode, a swipe shows the bars briefly before they hide again. The
        // layout flags keep the content from moving when they appear.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
