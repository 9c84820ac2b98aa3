/*
 * Collects the room's event flow into GoLiveCollectTracks; nothing is collected when the activity
 * has no view model.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

class GoLiveConnectToRoomCollect(private val activity: GoLiveActivity) {
  suspend fun invokeSuspend() {
    val model = activity.viewModel
    if (model != null) {
        val room = model.room
        room.events.events.collect(GoLiveCollectTracks(activity))
    }
  }
}
