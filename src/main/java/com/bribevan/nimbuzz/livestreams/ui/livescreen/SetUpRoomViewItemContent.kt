/*
 * Renders one lazy-list item of the live room. It reads the current participants, active speakers
 * and bitmap callback from Compose State objects and passes them to SingleItemViewFullScreen.
 * Reading each value inside the composable makes the item recompose when those states change.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bribevan.nimbuzz.livestreams.ui.composeview.SingleItemViewFullScreen
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import io.livekit.android.room.participant.Participant

class SetUpRoomViewItemContent(
    private val fragments: LiveUserFragments,
    private val participants: State<List<Participant>>,
    private val activeSpeakers: State<List<Participant>>,
    private val imageBitmapCallback: State<(Bitmap, String) -> Unit>
) {
    // Shows the first participant full screen; the mute control is visible unless it is the stream creator.
    @Composable
    operator fun invoke(item: LazyItemScope) {
        DebugMode.e(fragments.TAG, "Participant is in 1 " + fragments.streamId)
        // Needs at least one participant with a non-null identity; an empty list or a null
        // identity throws here.
        val identity = participants.value[0].identity!!
        // If createLiveStream or its creator is null, the identity is compared with an empty
        // string, so the mute control is shown.
        val muteShowIsVisible =
            identity != (fragments.createLiveStream?.creator?.originalUser ?: "")
        // viewModel must be non-null here, and the empty lambda makes that callback do nothing on
        // this screen.
        SingleItemViewFullScreen(
            participants.value[0],
            fragments.viewModel!!.room,
            activeSpeakers.value,
            muteShowIsVisible,
            {},
            imageBitmapCallback.value
        )
    }
}
