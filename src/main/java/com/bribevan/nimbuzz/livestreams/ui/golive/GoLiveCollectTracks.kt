package com.bribevan.nimbuzz.livestreams.ui.golive

import io.livekit.android.events.RoomEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes room events to the activity; event types other than RoomEvent.TrackSubscribed and
 * RoomEvent.TrackPublished are dropped.
 */
class GoLiveCollectTracks(private val activity: GoLiveActivity) : FlowCollector<RoomEvent> {
  override suspend fun emit(value: RoomEvent) {
    // Subscribed tracks pass the whole event, while published tracks pass only the publication
    // and the participant.
    if (value is RoomEvent.TrackSubscribed) {
      activity.onTrackSubscribed(value)
    } else if (value is RoomEvent.TrackPublished) {
      activity.onTrackPublished(value.publication, value.participant)
    }
  }
}
