/*
 * Renders the first participant of the current list full screen as a lazy-list item through
 * SingleItemViewFullScreen. Participants, active speakers and the bitmap callback are read through
 * SetUpRoomViewStates helpers, and the room comes from the activity's view model. The identity
 * label is shown only when that participant's identity differs from myId, and track-unavailable
 * events go to GoLiveRoomNoOpAction, so they have no effect.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bribevan.nimbuzz.livestreams.ui.composeview.SingleItemViewFullScreen
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewStates.currentActiveSpeakers
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewStates.currentParticipants
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewStates.currentImageBitmapCallback
import io.livekit.android.room.participant.Participant

class GoLiveRoomSingleItem(
    private val activity: GoLiveActivity,
    private val myId: String,
    private val participants: State<List<Participant>>,
    private val activeSpeakers: State<List<Participant>>,
    private val imageBitmapCallback: State<(bitmap: Bitmap, token: String) -> Unit>,
) {
  @Composable
  operator fun invoke(item: LazyItemScope) {
      // Expects at least one participant and a set viewModel when composed, since index 0 and the
      // !! operator are used without checks.
      SingleItemViewFullScreen(
        participant = currentParticipants(participants)[0],
        room = activity.viewModel!!.room,
        activeSpeakers = currentActiveSpeakers(activeSpeakers),
        showIdentity = myId != currentParticipants(participants)[0].identity,
        videoTrackNotAvailable = GoLiveRoomNoOpAction,
        generateBitmapForProcessing = currentImageBitmapCallback(imageBitmapCallback),
      )
  }
}
