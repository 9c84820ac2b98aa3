/*
 * Reacts to the two-button dialog for a participation request. Cancel only closes the dialog. OK
 * emits participant_approve_request with the request's uid, profile URL and stream, the current
 * user's name and the join amount. A non-empty acknowledgement makes the fragment join the room:
 * it clears the CDN player URL, connects, enables camera and mic, shows the live layout and sets
 * isJoined.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ParticipateModel
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.RequestParticipate
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import kotlinx.coroutines.launch
import io.livekit.android.room.participant.VideoTrackPublishDefaults
import io.livekit.android.room.track.VideoCodec
import org.json.JSONObject

class ParticipateApprovalListener(
    private val participate: RequestParticipate,
    private val fragments: LiveUserFragments
) : NotifyDialog.TwoButtonDialogListener {
    override fun onCancelClicked(dialog: NotifyDialog?) {
        dialog?.dismiss()
    }

    override fun onOkClicked(dialog: NotifyDialog?) {
        val payload = JSONObject()
        payload.put("uid", participate.uid)
        payload.put("profileUrl", participate.profileUrl)
        payload.put("stream", participate.stream)
        payload.put("name", UserSingleton.getInstance().user.name)
        payload.put("joinAmount", fragments.actionLayout.getParticipateAmt())

        fragments.socket.emitEnterpriseMessage(
            "participant_approve_request", payload
        ) { response ->
            val parser = Gson()
            // An empty acknowledgement is ignored: nothing is logged and the fragment does not
            // join.
            if (response.isNotEmpty()) {
                DebugMode.e(
                    fragments.TAG,
                    "Response when participated " + response[0]
                )
                val json = parser.fromJson(
                    response[0].toString(),
                    ParticipateModel::class.java
                )
                DebugMode.e(fragments.TAG, "Response when participated $json")


                // The socket callback may not run on the main thread. lifecycleScope dispatches on
                // Main, so the view changes run there, and they are dropped once the fragment's
                // lifecycle is destroyed.
                fragments.lifecycleScope.launch {
                    fragments.apply {

                        cdnPlayerUrl = ""
                        connectToRoom(streamUrl, streamToken)
                        viewModel?.setCameraEnabled(true)
                        viewModel?.setMicEnabled(true)

                        binding.viewLiveLayout.visibility = View.VISIBLE

                        isJoined.value = true

                        // The room may be null; the safe calls then skip the codec setting without
                        // error.
                        val room = viewModel?.room
                        val localP = room?.localParticipant
                        // Sets VP8 as the codec for video tracks this local participant publishes
                        // afterwards.
                        localP?.videoTrackPublishDefaults =
                            VideoTrackPublishDefaults(
                                videoCodec = VideoCodec.VP8.codecName
                            )

                        // If attaching the renderer to cameraView fails, the failure is logged and
                        // the earlier joining steps stay in effect.
                        try {
                            viewModel?.room?.initVideoRenderer(binding.cameraView)
                        } catch (e: Exception) {
                            DebugMode.e(TAG, e.message.toString())
                        }
                    }
                }
            }
        }

    }
}
