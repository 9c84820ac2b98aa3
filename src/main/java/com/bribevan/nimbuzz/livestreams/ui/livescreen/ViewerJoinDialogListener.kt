/*
 * Handles the two buttons of a join dialog for a viewer. Cancel only dismisses. OK builds a JSON
 * payload from the signed-in user and the stream id, emits it over the fragment's socket as a
 * viewer_join event, then dismisses.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.gson.Gson
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import org.json.JSONObject

class ViewerJoinDialogListener(private val fragments: LiveUserFragments) : NotifyDialog.TwoButtonDialogListener {
    override fun onCancelClicked(dialog: NotifyDialog?) {
        dialog?.dismiss()
    }

    override fun onOkClicked(dialog: NotifyDialog?) {
        val postMap = JSONObject()
        // The user, its avatar and the thumbnail are dereferenced without null checks.
        postMap.put("uid", UserSingleton.getInstance().user._id)
        postMap.put("stream", fragments.streamId)
        postMap.put("profileUrl", UserSingleton.getInstance().user.avatar.thumbnail.path)
        postMap.put("name", UserSingleton.getInstance().user.name)
        fragments.socket.emitEnterpriseMessage(
            "viewer_join",
            postMap
        ) { args ->
            val gson = Gson()
            // The acknowledgement's first argument is only logged; nothing else reacts to it.
            if (args.isNotEmpty()) {
                DebugMode.e(fragments.TAG, "User self ask to join " + args[0].toString())
            }
        }
        // Dismissal does not wait for the acknowledgement.
        dialog?.dismiss()
    }
}
