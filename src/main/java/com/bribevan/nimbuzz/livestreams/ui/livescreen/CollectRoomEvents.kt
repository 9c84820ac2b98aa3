/*
 * Subscribes to the room events of the activity's view model and hands subscribed tracks and newly
 * published tracks to the activity. Every other event type is dropped. The call suspends while it
 * collects.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import io.livekit.android.events.RoomEvent
import io.livekit.android.events.collect

internal suspend fun LiveUserActivity.collectRoomEvents() {
    // With no view model or no room there is nothing to listen to, so the function returns at once
    // without collecting.
    val room = viewModel?.room ?: return

    // Forward subscribed and published track events to the activity
    room.events.collect { event ->
        when (event) {
            is RoomEvent.TrackSubscribed -> onTrackSubscribed(event)
            is RoomEvent.TrackPublished -> {
                onTrackPublished(
                    publication = event.publication, participant = event.participant
                )
            }

            else -> {}
        }
    }
}
