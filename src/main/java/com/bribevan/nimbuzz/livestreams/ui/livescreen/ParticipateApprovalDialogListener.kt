/*
 * Handles the host's answer to a participation request. Cancel only closes the dialog. OK emits
 * "participant_approve_request" over the activity's socket with the requester's uid, profile URL
 * and stream. A non-empty acknowledgement is parsed into a ParticipateModel and published through
 * the activity's LiveData. The listener then turns on camera and mic, reveals the live layout,
 * marks the user as joined and prepares VP8 publishing and the camera renderer. With an empty
 * acknowledgement nothing changes.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.view.View
import com.google.gson.Gson
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ParticipateModel
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.RequestParticipate
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import io.livekit.android.room.participant.VideoTrackPublishDefaults
import io.livekit.android.room.track.VideoCodec
import org.json.JSONObject

class ParticipateApprovalDialogListener(private val participate: RequestParticipate, val activity: LiveUserActivity):
    NotifyDialog.TwoButtonDialogListener {
    override fun onCancelClicked(dialog: NotifyDialog?) {
       dialog?.dismiss()
    }

    override fun onOkClicked(dialog: NotifyDialog?) {
        val payload = JSONObject()
        payload.put("uid",participate.uid)
        payload.put("profileUrl",participate.profileUrl)
        payload.put("stream", participate.stream)
        activity.socket.emitEnterpriseMessage("participant_approve_request", payload) { ack: Array<Any> ->
            if (ack.isNotEmpty()){
                val gson = Gson()
                DebugMode.e(
                    javaClass.simpleName,
                    "Response when participated ${ack[0]}"
                )
                // Only the first acknowledgement element is used, and it is turned back into a
                // JSON string through toString before Gson parses it.
                val model = gson.fromJson(ack[0].toString(), ParticipateModel::class.java)
                // LiveData.postValue may be called from any thread, so the model can be published
                // straight from the acknowledgement callback.
                activity.participateModel.postValue(model)
                DebugMode.e(
                    javaClass.simpleName,
                    "Response when participated $model"
                )
                // The view and room work runs in the activity's lifecycleScope, which runs on the
                // main thread and is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch{
                    activity.viewModel?.setCameraEnabled(true)
                    activity.viewModel?.setMicEnabled(true)
                    activity.binding.viewLiveLayout.setVisibility(View.VISIBLE)
                    activity.isJoined.value = true

                    // This sets the codec default for video tracks the local participant publishes
                    // after this point.
                    activity.viewModel?.room?.localParticipant?.videoTrackPublishDefaults = VideoTrackPublishDefaults(videoCodec = VideoCodec.VP8.codecName)

                    activity.viewModel?.room?.initVideoRenderer(activity.binding.cameraView)
                }
            }
        }
    }
}
