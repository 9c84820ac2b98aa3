/*
 * Shows one LiveKit participant's video track in a SurfaceViewRenderer hosted by AndroidView. The
 * view factory creates the renderer and registers it with the room and the track. It then stores
 * the renderer in a one-slot array, so the DisposableEffect keyed on the same track can detach and
 * release it when the track changes or the composable leaves.
 */
package com.bribevan.nimbuzz.livestreams.ui.composeview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack

/** Tile background while a participant shows no video. */
val NoVideoBackground = Color(0xFF2B2B2B)

/** Border of the tile of a participant who is speaking. */
val BlueMain = Color(0xFF007DFF)

/**
 * Draws the participant's video: the screen share when there is one, else the camera. When the
 * participant publishes no video, [onVideoNotAvailable] is called and nothing is drawn.
 */
@Composable
fun VideoItemTrackSelector(
    room: Room,
    participant: Participant,
    modifier: Modifier = Modifier,
    onVideoNotAvailable: () -> Unit,
) {
    // Screen share takes priority. The camera is looked up only when there is no screen-share
    // publication, so a muted screen share hides the camera too.
    val publication = participant.getTrackPublication(Track.Source.SCREEN_SHARE)
        ?: participant.getTrackPublication(Track.Source.CAMERA)
    val videoTrack = publication?.track as? VideoTrack
    if (publication == null || videoTrack == null || publication.muted) {
        // Keyed on participant, so the callback runs once per participant while video stays
        // missing, not on every recomposition.
        LaunchedEffect(participant) { onVideoNotAvailable() }
        return
    }
    val renderer = remember(videoTrack) { arrayOfNulls<SurfaceViewRenderer>(1) }
    key(videoTrack) {
        AndroidView(
            factory = { context ->
                SurfaceViewRenderer(context).also {
                    room.initVideoRenderer(it)
                    videoTrack.addRenderer(it)
                    renderer[0] = it
                }
            },
            modifier = modifier,
        )
    }
    DisposableEffect(videoTrack) {
        onDispose {
            renderer[0]?.let {
                videoTrack.removeRenderer(it)
                it.release()
            }
        }
    }
}
