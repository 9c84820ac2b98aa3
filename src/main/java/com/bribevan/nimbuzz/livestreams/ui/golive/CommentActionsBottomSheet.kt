/*
 * Builds the action menu for one chat comment during a live stream and connects each button to the
 * host activity. Viewing a profile goes through the activity's view model. Reporting opens a
 * report form and sends the report once an image file string is ready. Inviting, deleting and
 * muting emit socket events keyed by the comment's uid or id and the current stream id.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetLiveActionsBinding
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.NewComment
import com.bribevan.nimbuzz.report.ReportBottomSheetFragment
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetInterface
import org.json.JSONObject

class CommentActionsBottomSheet(private val activity: GoLiveActivity, private val comment: NewComment) : BottomSheetInterface {
    override fun onViewCreated(view: View, dialog: BottomSheetDialog) {
        val fragment = LayoutBottomsheetLiveActionsBinding.bind(view)
        // The label shows the mute state only as of when the sheet opens; the mute click handler
        // checks the list again when pressed.
        fragment.muteUser.text = if (activity.mutedUsers.contains(comment.uid)) "Unmute" else "Mute"
        fragment.cancel.setOnClickListener { dialog.dismiss() }
        fragment.viewProfile.setOnClickListener {
            dialog.dismiss()
            // A null uid is sent as an empty string.
            activity.vm.getUserDetail(comment.uid ?: "")
        }
        fragment.reportIssue.setOnClickListener {
            val bottomSheetFragment = ReportBottomSheetFragment { reason: String, description: String ->
                val hashMap = HashMap<String, Any>()
                hashMap["reportedAgainst"] = comment.uid ?: ""
                hashMap["category"] = reason
                hashMap["description"] = description
                // Joins the comment id and the stream id with a dollar sign, so "c7" and "s2" give
                // "c7$s2".
                hashMap["reference"] = (comment.id + "$" + activity.streamId)
                // The report is sent only from inside this callback. It is skipped entirely when
                // viewModel is null, and the menu below is still dismissed.
                activity.viewModel?.getImageBitmapFile { it: String ->
                    activity.vm.reportChatMessage(activity.applicationContext, hashMap, it)
                }
                // The menu stays open behind the report form until the form is submitted.
                dialog.dismiss()
            }
            bottomSheetFragment.show(activity.supportFragmentManager, bottomSheetFragment.tag)
        }
        fragment.inviteToJoin.setOnClickListener {
            dialog.dismiss()
            val payload = JSONObject()
            payload.put("uid", comment.uid)
            payload.put("profileUrl", comment.profileUrl)
            payload.put("stream", activity.streamId)
            payload.put("name", UserSingleton.getInstance().user.name)
            // The request carries the commenter's uid and picture but the current user's name.
            activity.socket.emitEnterpriseMessage("participant_request", payload)
        }
        fragment.deleteComment.setOnClickListener {
            dialog.dismiss()
            val payload = JSONObject()
            payload.put("id", comment.id)
            payload.put("stream", activity.streamId)
            payload.put("profileUrl", comment.profileUrl)
            payload.put("comment", comment.comment)
            payload.put("uid", comment.uid)
            activity.socket.emitEnterpriseMessage("remove_comment", payload)
        }
        fragment.muteUser.setOnClickListener {
            dialog.dismiss()
            // The event is chosen from mutedUsers at click time, and this sheet does not change
            // that list itself.
            activity.socket.emitEnterpriseMessage(
                if (activity.mutedUsers.contains(comment.uid)) "unmute_user" else "mute_user",
                JSONObject().apply {
                    put("user", comment.uid)
                    put("stream", activity.streamId)
                })
        }
    }
}
