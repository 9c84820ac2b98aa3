package com.bribevan.nimbuzz.livestreams.vms

import android.content.Intent
import m9.LocalParticipant

class StartScreenCaptureJob(
    private val localParticipant: LocalParticipant,
    private val mediaProjectionPermissionResultData: Intent,
    private val viewModel: ViewLiveViewModel
) {
    /**
     * Publishes the screencast track before initializing and starting it, then records it and its
     * enabled state on the view model.
     */
    suspend fun run() {
        val screencastTrack =
            localParticipant.createScreencastTrack(mediaProjectionPermissionResultData = mediaProjectionPermissionResultData)
        localParticipant.publishTrack(screencastTrack)
        screencastTrack.initialize(null, null)
        screencastTrack.start()
        viewModel.localScreencastTrack = screencastTrack
        viewModel.mutableScreencastEnabled.value = screencastTrack.isEnabled
    }
}
