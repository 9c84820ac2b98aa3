package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen

import android.app.Dialog
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem

/**
 * Confirms a paid icon like with the fingerprint; a cancelled prompt falls back to the wallet
 * passcode, and the like is sent only once either succeeds.
 */
class FingerprintConfirmCallback(
    private val fragment: LifestyleFragmentNew,
    private val item: LifeStyleItem,
    private val position: Int,
) : AuthincateAppDialog.OnChangePasswordListener {
    /**
     * The same post and position are handed on, so the passcode path likes the row the fingerprint
     * prompt was for.
     */
    override fun onCancel(dialog: Dialog) {
        WalletPinDialog.startDialog(
            fragment.activity,
            WalletPinDialog.PasscodeType.PASSCODE_CHECK,
            PasscodeConfirmCallback(fragment, item, position)
        )
    }

    override fun onChange(dialog: Dialog) {
        fragment.IconPost(item.id, position)
    }
}
