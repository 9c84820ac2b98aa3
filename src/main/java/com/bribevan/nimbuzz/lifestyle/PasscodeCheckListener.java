/*
 * Handles the passcode dialog that IconPostDialogListener opens when fingerprint is not used. A
 * passed check posts the item through IconPost, while cancelling only shows a toast and posts
 * nothing.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Dialog;

import com.bribevan.nimbuzz.dialogs.WalletPinDialog;

class PasscodeCheckListener implements WalletPinDialog.OnDialogListener {
    final IconPostDialogListener parent;

    PasscodeCheckListener(IconPostDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(Dialog dialog) {
        parent.activity.showToast("please setup your security first");
    }

    @Override
    public void onChange(Dialog dialog) {
        parent.activity.IconPost(parent.item.getId());
    }
}
