/*
 * A shared participant callback whose invoke ignores the participant and does nothing.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import io.livekit.android.room.participant.Participant

object GoLiveRoomItemClick : (Participant) -> Unit {
  override fun invoke(it: Participant) {
  }

}
