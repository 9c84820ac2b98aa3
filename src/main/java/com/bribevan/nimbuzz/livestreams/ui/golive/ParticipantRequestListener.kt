/*
 * Handles a two-button dialog about a viewer: cancel only closes the dialog, while OK emits a
 * participant_request socket event for the current stream and then closes it.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ViewFromUser
import com.bribevan.nimbuzz.singletons.UserSingleton
import org.json.JSONObject

class ParticipantRequestListener(private val user: ViewFromUser, private val activity: GoLiveActivity) :
    NotifyDialog.TwoButtonDialogListener {
    override fun onCancelClicked(dialog: NotifyDialog?) {
        dialog?.dismiss()
    }

    override fun onOkClicked(dialog: NotifyDialog?) {
        val payload = JSONObject()
        payload.put("uid", user.uid)
        // Unlike the comment menu's invite, this request sends the current user's avatar
        // thumbnail, not the viewer's picture.
        payload.put("profileUrl", UserSingleton.getInstance().user.avatar.thumbnail.path)
        payload.put("stream", activity.streamId)
        payload.put("name", UserSingleton.getInstance().user.name)
        activity.socket.emitEnterpriseMessage("participant_request", payload)
        dialog?.dismiss()
    }
}
