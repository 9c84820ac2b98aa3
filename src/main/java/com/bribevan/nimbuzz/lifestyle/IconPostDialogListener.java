/*
 * Handles the confirm dialog for posting an item. Cancel only closes it, while OK requires an
 * identity check before IconPost is called. The check uses the fingerprint dialog when fingerprint
 * is enabled in the enterprise preferences and the device runs Android M or later, and the wallet
 * passcode otherwise. If no passcode is stored, the user is only told to set one up.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.os.Build;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;

class IconPostDialogListener implements NotifyDialog.TwoButtonDialogListener {
    final LifestyledetailActivity activity;
    final LifeStyleItem item;

    IconPostDialogListener(LifestyledetailActivity activity, LifeStyleItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onCancelClicked(NotifyDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onOkClicked(NotifyDialog dialog) {
        dialog.dismiss();
        // Both conditions must hold, so on devices below API 23 the passcode path is used even
        // when the fingerprint preference is on.
        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AuthincateAppV28Dialog.startDialog(activity.getActivity(), new FingerprintAuthListener(this));
        } else {
            String pass = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
            // A null or an empty stored passcode both count as not set up.
            if (pass != null && pass.length() > 0) {
                WalletPinDialog.startDialog(activity.getActivity(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new PasscodeCheckListener(this));
            } else {
                activity.showToast("please setup your passcode first in to wallet.");
            }
        }

    }
}
