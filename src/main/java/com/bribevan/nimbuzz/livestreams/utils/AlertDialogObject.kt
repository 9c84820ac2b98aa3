/*
 * Wraps NotifyDialog in one-button and two-button alerts. Each button dismisses the dialog and
 * then forwards the click to the caller's listener.
 */
package com.bribevan.nimbuzz.livestreams.utils

import android.content.Context
import com.bribevan.nimbuzz.dialogs.NotifyDialog

object AlertDialogObject {
    fun showDialogSingle(context: Context, alertMessge: String?,listener: NotifyDialog.OneButtonDialogListener,alertTitle:String?="Nimbuzz"){
            // Dismissing first means the listener gets a dialog that is already closed and should
            // not reuse it.
            NotifyDialog.startInfo(context, alertTitle, alertMessge).setOneButtonListener {
               it.dismiss()
                listener.onOkClicked(it)
            }


    }

    fun showDialogTwoButtn(context: Context, alertMessge: String?,listener: NotifyDialog.TwoButtonDialogListener,alertTitle:String?="Nimbuzz"){


        // Wrapping the caller's listener keeps dismissal here, so callers only handle the outcome.
        val dialog = NotifyDialog.startConfirm(context, alertTitle, alertMessge)
        dialog.setTwoButtonListener(object :NotifyDialog.TwoButtonDialogListener{
            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                listener.onCancelClicked(dialog)
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                listener.onOkClicked(dialog)
            }
        }
        )
        // Button labels are fixed English text, set after the listener is attached.
        dialog.setButtonsText("Cancel", "Confirm")

    }
}
