package com.bribevan.nimbuzz.livestreams.vms

import kotlinx.coroutines.flow.FlowCollector
import io.livekit.android.room.participant.Participant

internal class ViewLiveViewModelMap1Collector(
  private val `$this_unsafeFlow`: FlowCollector<List<Participant>>,
  private val viewModel: ViewLiveViewModel
) : FlowCollector<List<Participant>> {
  /**
   * Output always has the local participant first, so an empty input yields a one-element list.
   */
  public override suspend fun emit(value: List<Participant>) {
    val remoteParticipants = listOf(viewModel.room.localParticipant) + value
    this.`$this_unsafeFlow`.emit(remoteParticipants)
  }
}
