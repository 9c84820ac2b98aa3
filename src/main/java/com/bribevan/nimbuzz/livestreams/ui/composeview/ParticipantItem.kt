/*
 * Draws one participant's tile in a livestream: a fixed 80dp box with a placeholder background,
 * outlined in blue while the participant is speaking, and showing their video when they have any
 * tracks. When a bitmap callback is supplied, the tile's on-screen area is copied from the
 * activity window with PixelCopy after layout. The result is passed to that callback together with
 * the participant's identity. For that copy, the host view's context must be an Activity, or the
 * cast fails.
 */
package com.bribevan.nimbuzz.livestreams.ui.composeview

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.dp
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import timber.log.Timber

@Composable
internal fun ParticipantItem(
    room: Room,
    participant: Participant,
    modifier: Modifier = Modifier,
    isSpeaking: Boolean,
    videoTrackNotAvailable: () -> Unit,
    generateBitmapForProcessing: ((Bitmap, String) -> Unit)? = null
) {
    val view = LocalView.current
    var shouldRender = true
    val rootModifier = modifier
                .background(color = NoVideoBackground)
                .size(80.dp)
    // The border is added only while isSpeaking is true; the background and 80dp size from
    // rootModifier apply in both cases.
    val defaultModifier = if (isSpeaking) rootModifier.border(2.dp, BlueMain) else rootModifier

    Column(
        modifier = defaultModifier.
        onGloballyPositioned {
                // boundsInWindow is used from API 26 up and boundsInRoot below it; the lower
                // branch only runs on versions where the capture below is skipped, so that rect
                // goes unused.
                val windowRectance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.boundsInWindow()
                } else {
                    it.boundsInRoot()
                }
            // This runs inside onGloballyPositioned, so a new capture is requested after each
            // layout pass that may move the tile, not just once.
            if (generateBitmapForProcessing != null) {
                Timber.tag("Sharing image").d("Image callback has been invoked")
                // PixelCopy with a window source needs API 26, so on older devices no bitmap is
                // produced and the callback is never called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A new ARGB_8888 bitmap is allocated for every capture, sized to the host
                    // view rather than to the tile's bounds.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    // Copies the item's on-screen area into the bitmap
                    PixelCopy.request(
                        (view.context as Activity).window,
                        windowRectance.toAndroidRect(),
                        bitmap,
                        { copyResult ->
                            // PixelCopy fills the bitmap asynchronously, so the bitmap is handed
                            // over only once the copy has succeeded. The `!!` throws if the
                            // participant has no identity.
                            if (copyResult == PixelCopy.SUCCESS) {
                                generateBitmapForProcessing(bitmap, participant.identity!!)
                            } else {
                                Timber.tag("Sharing image").w("Pixel copy failed with result %d", copyResult)
                            }
                        },
                        Handler(Looper.getMainLooper())
                    )
                }
            }
        }
    ) {

        Box(
            modifier = modifier
        ) {
            // With no tracks the Box stays empty, leaving only the placeholder background and the
            // optional border visible.
            if (participant.tracks.isNotEmpty()) {
                VideoItemTrackSelector(
                    room = room,
                    participant = participant,
                    modifier = modifier.matchParentSize()
                ) {
                    shouldRender = false
                }
            }
        }
    }
}
