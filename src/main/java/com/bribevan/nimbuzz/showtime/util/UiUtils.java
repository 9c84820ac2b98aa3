package com.bribevan.nimbuzz.showtime.util;

import android.content.Context;
import android.widget.Toast;

import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;

/**
 * Toasts and the one loading dialog the showtime screens show while a request runs.
 */
public class UiUtils {

    /**
     * At most one loading dialog exists at a time. It is held statically and shared by every
     * showtime screen.
     */
    private static BasicProgressDialog loadingDialog;

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the loading dialog, replacing one still open from an earlier request. */
    public static void showLoadingDialog(Context context) {
        hideLoadingDialog();
        loadingDialog = new BasicProgressDialog(context);
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog is held. The reference is cleared even when the dialog was
     * already dismissed elsewhere.
     */
    public static void hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
