// Stand-in for AHBottomNavigation: the app only places it in a layout and adds no items, so it is an empty FrameLayout.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library's bar, which lays out and draws tab items, this view shows nothing and has no
 * item methods.
 */
public class AHBottomNavigation extends FrameLayout {

    public AHBottomNavigation(Context context) {
        super(context);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
