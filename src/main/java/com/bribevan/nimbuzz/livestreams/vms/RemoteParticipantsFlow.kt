/*
 * Each collect attaches a new RemoteParticipantsCollector to upstream, so nothing runs until
 * someone collects. Subscribers then receive lists filtered for the view model's current role.
 */
package com.bribevan.nimbuzz.livestreams.vms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import io.livekit.android.room.participant.Participant

/**
 * Flow wrapper that filters each participant list differently for streamers and viewers before
 * passing it on.
 */
internal class RemoteParticipantsFlow(
  private val upstream: Flow<List<Participant>>,
  private val viewModel: ViewLiveViewModel
) : Flow<List<Participant>> {
  public override suspend fun collect(collector: FlowCollector<List<Participant>>) {
    this.upstream.collect(RemoteParticipantsCollector(collector, viewModel))
  }
}
