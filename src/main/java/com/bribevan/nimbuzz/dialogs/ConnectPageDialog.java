/*
 * Builds the Connect-screen introduction by handing ShopPageDialog the dialog_connect_page layout
 * together with the caller's listener; every other behaviour lives in that superclass.
 */
package com.bribevan.nimbuzz.dialogs;

import android.content.Context;

import com.bribevan.nimbuzz.R;

/** First-visit introduction to the Connect screen (see ShopPageDialog). */
public class ConnectPageDialog extends ShopPageDialog {

    public ConnectPageDialog(Context context, OnDialogListener onDialogListener) {
        super(context, onDialogListener, R.layout.dialog_connect_page);
    }

    /**
     * Only constructs the dialog; unlike NotifyDialog's start methods, no show call is made here.
     */
    public static ConnectPageDialog startDialog(Context context, OnDialogListener onDialogListener) {
        return new ConnectPageDialog(context, onDialogListener);
    }
}
