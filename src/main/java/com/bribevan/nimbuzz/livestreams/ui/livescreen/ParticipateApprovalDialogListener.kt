package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.view.View
import com.google.gson.Gson
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ParticipateModel
import com.bribevan.nimbuzz.livestreams.sockets.socketModel.RequestParticipate
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import m9.r_2
import n9.w_2
import org.json.JSONObject
import y8.a_2

class ParticipateApprovalDialogListener(private val participate: RequestParticipate, val activity: LiveUserActivity):
    NotifyDialog.TwoButtonDialogListener {
    override fun onCancelClicked(dialog: NotifyDialog?) {
       dialog?.dismiss()
    }

    /**
     * Builds the approval payload from the request and emits it; everything after waits for the
     * socket acknowledgement.
     */
    override fun onOkClicked(dialog: NotifyDialog?) {
        val data3 = JSONObject()
        data3.put("uid",participate.uid)
        data3.put("profileUrl",participate.profileUrl)
        data3.put("stream", participate.stream)
        activity.socket.emitEnterpriseMessage("participant_approve_request", data3) { ack: Array<Any> ->
            if (ack.isNotEmpty()){
                val gson = Gson()
                DebugMode.e(
                    a_2.a(this@ParticipateApprovalDialogListener),
                    "Response when participated ${ack[0]}"
                )
                val model = gson.fromJson(ack[0].toString(), ParticipateModel::class.java)
                activity.participateModel.n(model)
                DebugMode.e(
                    a_2.a(this@ParticipateApprovalDialogListener),
                    "Response when participated $model"
                )
                // Media and view changes run on the activity's lifecycle scope, so they are
                // cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch{
                    activity.viewModel?.setCameraEnabled(true)
                    activity.viewModel?.setMicEnabled(true)
                    activity.binding.viewLiveLayout.setVisibility(View.VISIBLE)
                    activity.isJoined.q(true)

                    // Publishing is set to VP8 before the camera view is attached in the next
                    // step.
                    activity.viewModel?.room?.a0()?.C0(r_2(videoCodec = w_2.VP8.codecName))

                    activity.viewModel?.room?.q0(activity.binding.cameraView)
                }
            }
        }
    }
}
