/*
 * Wraps NotifyDialog in one-button and two-button helpers. Each helper dismisses the dialog before
 * it forwards the tap to the caller's listener, so callers need not dismiss it themselves. Titles
 * fall back to a fixed default string when omitted.
 */
package com.bribevan.nimbuzz.nimbucks.utils.others

import android.content.Context
import com.bribevan.nimbuzz.dialogs.NotifyDialog

object AlertDialogs {

    fun showDialogSingle(
        context: Context, alertMessge: String?,
        listener: NotifyDialog.OneButtonDialogListener,
        alertTitle: String? = "Nimbuzz"
    ) {
        // Only the OK tap is forwarded here, and dismissal happens before the callback runs.
        NotifyDialog.startInfo(context, alertTitle, alertMessge)
            .setOneButtonListener { dialog ->
                dialog.dismiss()
                listener.onOkClicked(dialog)
            }
    }

    fun showDialogTwoButtn(
        context: Context, alertMessge: String?,
        listener: NotifyDialog.TwoButtonDialogListener,
        alertTitle: String? = "Nimbuzz"
    ) {
        val dialog = NotifyDialog.startConfirm(context, alertTitle, alertMessge)
        // The caller's listener is wrapped rather than passed in directly, so that dismissal comes
        // first for either button.
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                listener.onCancelClicked(dialog)
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                listener.onOkClicked(dialog)
            }
        })
        // Labels are set after creation, so these fixed texts replace whatever startConfirm shows
        // by default.
        dialog.setButtonsText("Cancel", "Confirm")
    }
}
