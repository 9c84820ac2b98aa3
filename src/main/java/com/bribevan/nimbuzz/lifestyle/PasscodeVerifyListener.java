/*
 * Handles the passcode dialog shown after the fingerprint dialog is cancelled, reaching the
 * activity and item through FingerprintAuthListener's parent. Success calls IconPost with the
 * item's id, and cancel only asks the user to verify.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Dialog;

import com.bribevan.nimbuzz.dialogs.WalletPinDialog;

class PasscodeVerifyListener implements WalletPinDialog.OnDialogListener {
    final FingerprintAuthListener parent;

    PasscodeVerifyListener(FingerprintAuthListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(Dialog dialog) {
        parent.parent.activity.showToast("please verify");
    }

    @Override
    public void onChange(Dialog dialog) {
        parent.parent.activity.IconPost(parent.parent.item.getId());
    }
}
