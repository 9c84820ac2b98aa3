package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Static helpers only; no instances are made.
 */
public final class MessageBox {

    private MessageBox() {
    }

    /** Shows a message with an OK button over the activity. */
    public static void popUpMessage(String message, Activity activity) {
        // OK closes the dialog with no further action.
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
