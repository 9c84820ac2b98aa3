package com.bribevan.nimbuzz.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing for an activity. The window's visible frame is
 * compared with the root view's height after every layout: when more than a quarter of it is
 * covered, the keyboard counts as visible and the covered height is its height. The listener is
 * called only when the visibility changes.
 */
public class KeyboardManager {

    private static final float KEYBOARD_MIN_RATIO = 0.25f;

    public static void setEventListener(Activity activity, final KeyboardListener listener) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The Rect is reused on every layout. wasVisible starts false, so a keyboard already
            // open at the first layout is reported once.
            private final Rect visible = new Rect();
            private boolean wasVisible = false;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(visible);
                int rootHeight = root.getHeight();
                int keyboardHeight = rootHeight - visible.bottom;
                // rootHeight > 0 keeps a layout before measuring from counting. Example: root 2000
                // px, visible bottom 1200 gives 800 > 500, so visible with height 800.
                boolean isVisible = rootHeight > 0 && keyboardHeight > rootHeight * KEYBOARD_MIN_RATIO;
                if (isVisible != wasVisible) {
                    wasVisible = isVisible;
                    listener.onVisibilityChanged(isVisible, isVisible ? keyboardHeight : 0);
                }
            }
        });
    }
}
