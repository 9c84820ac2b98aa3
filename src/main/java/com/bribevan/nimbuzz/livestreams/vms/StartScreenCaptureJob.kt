/*
 * Creates a screencast track from the media-projection result, publishes it, starts its foreground
 * service and capture, and only then stores the track and its enabled state on the view model, so
 * a throw at any step leaves the view model unchanged.
 */
package com.bribevan.nimbuzz.livestreams.vms

import android.content.Intent
import io.livekit.android.room.participant.LocalParticipant

class StartScreenCaptureJob(
    private val localParticipant: LocalParticipant,
    private val mediaProjectionPermissionResultData: Intent,
    private val viewModel: ViewLiveViewModel
) {
    suspend fun run() {
        val screencastTrack =
            localParticipant.createScreencastTrack(mediaProjectionPermissionResultData = mediaProjectionPermissionResultData)
        localParticipant.publishVideoTrack(screencastTrack)
        screencastTrack.startForegroundService(null, null)
        screencastTrack.startCapture()
        viewModel.localScreencastTrack = screencastTrack
        viewModel.mutableScreencastEnabled.value = screencastTrack.enabled
    }
}
