/*
 * Listener for the WalletPinDialog that asks for security setup. A confirmed change runs IconPost
 * for the item and position, and a cancel only shows a toast, so nothing is posted.
 */
package com.bribevan.nimbuzz.lifestyle.refactored

import android.app.Dialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem

class SecuritySetupListener(
    private val activity: LifeStyleSearchActivity,
    private val item: LifeStyleItem,
    private val position: Int,
) :
    WalletPinDialog.OnDialogListener {
    override fun onCancel(dialog: Dialog) {
        activity.showToastMessage("please setup your security first")
    }

    override fun onChange(dialog: Dialog) {
        activity.IconPost(item.id,position)

    }
}
