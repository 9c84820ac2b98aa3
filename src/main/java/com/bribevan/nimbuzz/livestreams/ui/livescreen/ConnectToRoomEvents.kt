/*
 * Suspends while collecting the room's event flow, routing subscribed and published track events
 * to the fragment's handlers and ignoring the rest; a null viewModel or room skips collection.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import io.livekit.android.events.RoomEvent

suspend fun LiveUserFragments.connectToRoomEvents() {
    viewModel?.room?.events?.events?.collect { event ->
        when (event) {
            is RoomEvent.TrackSubscribed -> {
                onTrackSubscribed(event)
            }
            is RoomEvent.TrackPublished -> {
                onTrackPublished(event.publication, event.participant)
            }
            else -> {}
        }
    }
}
