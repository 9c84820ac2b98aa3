/*
 * Requires the user to authenticate before a payment goes ahead, then passes the outcome to a
 * PaymentInterface. Each dialog callback calls the listener's onCancel or onChange directly.
 */
package com.bribevan.nimbuzz.walletnew.utils

import android.app.Dialog
import android.content.Context
import android.os.Build

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog.PasscodeType.PASSCODE_CHECK

object PaymentMethod {
    // Uses fingerprint authentication when enabled, falling back to the wallet PIN.
    fun proceedPayment(context: Context, listener: PaymentInterface) {
        // Both the stored fingerprint setting and API level 23 or higher are needed. If either is
        // missing, the PIN dialog opens directly.
        if(BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled()
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AuthincateAppV28Dialog.startDialog(context, object : AuthincateAppDialog.OnChangePasswordListener {
                // Cancelling the fingerprint dialog does not cancel the payment. It opens the PIN
                // dialog, and only a cancel from that dialog reaches listener.onCancel.
                override fun onCancel(dialog: Dialog?) {
                    WalletPinDialog.startDialog(context, PASSCODE_CHECK, object : WalletPinDialog.OnDialogListener {
                        override fun onCancel(dialog: Dialog?) { listener.onCancel() }
                        override fun onChange(dialog: Dialog?) { listener.onChange() }
                    })
                }

                override fun onChange(dialog: Dialog?) { listener.onChange() }
            })
        } else {
            WalletPinDialog.startDialog(context, PASSCODE_CHECK, object : WalletPinDialog.OnDialogListener {
                override fun onCancel(dialog: Dialog?) { listener.onCancel() }
                override fun onChange(dialog: Dialog?) { listener.onChange() }
            })
        }
    }
}
