/*
 * Renders the current participants stacked vertically as a lazy-list item through
 * TwoItemsViewVertically, passing the whole list rather than only its first entry. Participants,
 * active speakers and the bitmap callback are read through SetUpRoomViewStates helpers, the room
 * comes from the activity's view model, and myId is passed as ownerId. Track-unavailable events go
 * to GoLiveRoomItemClick, whose invoke does nothing.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bribevan.nimbuzz.livestreams.ui.composeview.TwoItemsViewVertically
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewStates.currentActiveSpeakers
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewStates.currentParticipants
import com.bribevan.nimbuzz.livestreams.ui.golive.SetUpRoomViewStates.currentImageBitmapCallback
import io.livekit.android.room.participant.Participant

class GoLiveRoomTwoItems(
    private val activity: GoLiveActivity,
    private val myId: String,
    private val participants: State<List<Participant>>,
    private val activeSpeakers: State<List<Participant>>,
    private val imageBitmapCallback: State<(bitmap: Bitmap, token: String) -> Unit>,
) {
  @Composable
  operator fun invoke(item: LazyItemScope) {
      // Expects the activity's viewModel to be set when this item is composed, because of the !!
      // operator.
      TwoItemsViewVertically(
        items = currentParticipants(participants),
        room = activity.viewModel!!.room,
        activeSpeakers = currentActiveSpeakers(activeSpeakers),
        ownerId = myId,
        videoTrackNotAvailable = GoLiveRoomItemClick,
        generateBitmapForProcessing = currentImageBitmapCallback(imageBitmapCallback),
      )
  }
}
