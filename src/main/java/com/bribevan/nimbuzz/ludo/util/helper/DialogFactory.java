/*
 * Static builders for standard dialogs; each returns an unshown dialog that the caller must show.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.bribevan.nimbuzz.R;

public final class DialogFactory {

    /**
     * The OK button has a null listener, so pressing it only dismisses the dialog.
     */
    public static Dialog createGenericErrorDialog(Context context, String errorMessage) {
        return new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.dialog_error_title))
                .setMessage(errorMessage)
                .setNeutralButton(R.string.dialog_action_ok, null)
                .create();
    }

    /**
     * Resolves the string resource and delegates to the String overload, so both overloads produce
     * identical dialogs.
     */
    public static Dialog createGenericErrorDialog(Context context, int errorMessageId) {
        return createGenericErrorDialog(context, context.getString(errorMessageId));
    }

    /**
     * Same shape as the generic error dialog, but the caller supplies the title instead of the
     * fixed error title.
     */
    public static Dialog createSimpleOkErrorDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.dialog_action_ok, null)
                .create();
    }

    public static Dialog createSimpleOkErrorDialog(Context context, int titleId, int messageId) {
        return createSimpleOkErrorDialog(context, context.getString(titleId), context.getString(messageId));
    }

    /**
     * Resolves the message resource, then defers to the String overload.
     */
    public static ProgressDialog createProgressDialog(Context context, int messageId) {
        return createProgressDialog(context, context.getString(messageId));
    }

    /**
     * Only the message is set; cancelability and style keep ProgressDialog defaults.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        return progressDialog;
    }

}
