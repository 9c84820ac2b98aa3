package com.bribevan.nimbuzz.livestreams.ui.golive

import i9.f_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes room events to the activity; event types other than t_2 and r_2 are dropped.
 */
class GoLiveCollectTracks(private val activity: GoLiveActivity) : FlowCollector<f_2> {
  override suspend fun emit(value: f_2) {
    // Subscribed tracks pass the whole event, while published tracks pass only c() and b().
    if (value is f_2.t_2) {
      activity.onTrackSubscribed(value)
    } else if (value is f_2.r_2) {
      activity.onTrackPublished(value.c(), value.b())
    }
  }
}
