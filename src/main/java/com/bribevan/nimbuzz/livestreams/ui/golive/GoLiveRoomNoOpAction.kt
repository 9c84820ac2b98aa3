/*
 * A shared zero-argument callback that does nothing; GoLiveRoomSingleItem passes it as
 * videoTrackNotAvailable.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

object GoLiveRoomNoOpAction: () -> Unit  {
  override fun invoke() {
  }

}
