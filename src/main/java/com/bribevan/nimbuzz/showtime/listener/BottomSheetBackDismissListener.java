package com.bribevan.nimbuzz.showtime.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Closes a bottom sheet dialog on the back key even when the sheet is not cancelable.
 */
public class BottomSheetBackDismissListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key-up dismisses. Returning true consumes it, so the dialog's own back handling
        // does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
