/*
 * Handles the fingerprint dialog that IconPostDialogListener opens. A successful check posts the
 * item through IconPost. Cancelling falls back to a passcode check, whose result
 * PasscodeVerifyListener handles.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Dialog;

import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;

class FingerprintAuthListener implements AuthincateAppDialog.OnChangePasswordListener {
    final IconPostDialogListener parent;

    FingerprintAuthListener(IconPostDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(Dialog dialog) {
        WalletPinDialog.startDialog(parent.activity.getActivity(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new PasscodeVerifyListener(this));
    }

    @Override
    public void onChange(Dialog dialog) {
        parent.activity.IconPost(parent.item.getId());
    }
}
