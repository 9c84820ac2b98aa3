/*
 * Confirms a pay-to-view charge from a two-button dialog. OK emits pay_to_view with the amount,
 * the current user's _id and the stream id, then parses the first acknowledgement element as
 * RequestToView. A status of exactly "success" hides payToView and switches the action layout to
 * chat-only. Any other status shows a failure toast. Both paths dismiss the dialog on the UI
 * thread.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.view.View
import com.google.gson.Gson
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.RequestToView
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import org.json.JSONObject

class PayToViewDialogListener(
    private val amtToPay: Int?,
    private val fragments: LiveUserFragments
) : NotifyDialog.TwoButtonDialogListener {
    override fun onCancelClicked(dialog: NotifyDialog?) {
        dialog?.dismiss()
    }

    override fun onOkClicked(dialog: NotifyDialog?) {

        val startParams = JSONObject()
        // amtToPay may be null, and JSONObject.put with a null value removes the key, so
        // viewAmount is then absent from the message.
        startParams.put("viewAmount", amtToPay)
        startParams.put("uid", UserSingleton.getInstance().user._id)
        startParams.put("stream", fragments.streamId)

        fragments.socket.emitEnterpriseMessage(
            "pay_to_view", startParams
        ) { response ->
            if (response.isNotEmpty()) {
                DebugMode.e(
                    fragments.TAG,
                    "User Join Streams " + response[0]
                )
                val res: RequestToView =
                    Gson().fromJson(
                        response[0].toString(),
                        RequestToView::class.java
                    )
                if (res.status == "success") {
                    fragments.requireActivity().runOnUiThread {
                        DebugMode.toast("Paid Successfully")
                        fragments.binding.payToView.visibility = View.GONE
                        dialog?.dismiss()
                        fragments.actionLayout.showChatOnly(true)
                    }
                } else {
                    fragments.requireActivity().runOnUiThread {
                        DebugMode.toast("Paid Failed,Try Again.")
                        dialog?.dismiss()
                    }
                }
            }
        }
    }
}
