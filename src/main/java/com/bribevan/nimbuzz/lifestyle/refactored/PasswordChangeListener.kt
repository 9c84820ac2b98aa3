/*
 * Handles the outcome of AuthincateAppDialog before IconPost runs for an item and its list
 * position. A confirmed change posts at once. A cancel falls back to a WalletPinDialog passcode
 * check, so posting still needs one of the two checks to pass.
 */
package com.bribevan.nimbuzz.lifestyle.refactored

import android.app.Dialog
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem

class PasswordChangeListener(
    private val activity: LifeStyleSearchActivity,
    private val item: LifeStyleItem,
    private val position: Int,
) :
    AuthincateAppDialog.OnChangePasswordListener {
    /**
     * Cancelling app authentication is not a refusal: it opens the passcode check, which posts on
     * success and shows a toast on cancel.
     */
    override fun onCancel(dialog: Dialog) {
        WalletPinDialog.startDialog(
            activity.activity,
            WalletPinDialog.PasscodeType.PASSCODE_CHECK,
            object : WalletPinDialog.OnDialogListener {
                override fun onCancel(dialog: Dialog) {
                    activity.showToastMessage("please verify")
                }

                override fun onChange(dialog: Dialog) {
                    activity.IconPost(item.id,position)
                }
            })
    }

    override fun onChange(dialog: Dialog) {
        activity.IconPost(item.id,position)
    }
}
