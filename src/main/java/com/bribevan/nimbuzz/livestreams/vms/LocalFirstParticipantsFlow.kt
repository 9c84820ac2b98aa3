/*
 * Each collect starts a fresh collection of upstream through a LocalFirstParticipantsCollector.
 * Every subscriber therefore gets its own stream of lists with the local participant first.
 */
package com.bribevan.nimbuzz.livestreams.vms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import io.livekit.android.room.participant.Participant

/**
 * Flow wrapper that prepends the local participant to each emitted participant list, collected
 * lazily per collector.
 */
internal class LocalFirstParticipantsFlow(
  private val upstream: Flow<List<Participant>>,
  private val viewModel: ViewLiveViewModel
) : Flow<List<Participant>> {
  public override suspend fun collect(collector: FlowCollector<List<Participant>>) {
    this.upstream.collect(LocalFirstParticipantsCollector(collector, viewModel))
  }
}
