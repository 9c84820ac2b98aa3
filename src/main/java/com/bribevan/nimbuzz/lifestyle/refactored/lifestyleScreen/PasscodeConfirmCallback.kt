package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen

import android.app.Dialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem

/**
 * Confirms a paid icon like with the wallet passcode; the like is sent only after the passcode is
 * entered.
 */
class PasscodeConfirmCallback(
    private val fragment: LifestyleFragmentNew,
    private val item: LifeStyleItem,
    private val position: Int,
) : WalletPinDialog.OnDialogListener {
    /**
     * Cancelling ends the attempt: no like is sent and no other check is offered.
     */
    override fun onCancel(dialog: Dialog) {
        fragment.showToast("please verify")
    }

    override fun onChange(dialog: Dialog) {
        fragment.IconPost(item.id, position)
    }
}
