/*
 * A second participant callback whose invoke likewise does nothing with the participant.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import io.livekit.android.room.participant.Participant

object GoLiveRoomItemClickAlt : (Participant) -> Unit {
  override fun invoke(it: Participant) {
  }

}
