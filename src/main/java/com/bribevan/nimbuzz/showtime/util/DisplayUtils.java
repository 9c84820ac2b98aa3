package com.bribevan.nimbuzz.showtime.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sizes of showtime's bottom sheets.
 */
public class DisplayUtils {

    /**
     * Stretches the sheet holding contentView to the screen height, opens it expanded and hands
     * its state changes to callback.
     */
    public static void makeBottomSheetFullScreen(Context context, BottomSheetBehavior.BottomSheetCallback callback, View contentView) {
        // The sheet is contentView's parent, so contentView must already sit in the bottom sheet
        // container; BottomSheetBehavior.from throws when that parent has no BottomSheetBehavior.
        View sheet = (View) contentView.getParent();
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        // Full display height in pixels, for example 1920 on a 1080x1920 screen. It is set before
        // expanding, so the expanded sheet covers the screen.
        params.height = context.getResources().getDisplayMetrics().heightPixels;
        sheet.setLayoutParams(params);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        behavior.addBottomSheetCallback(callback);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
