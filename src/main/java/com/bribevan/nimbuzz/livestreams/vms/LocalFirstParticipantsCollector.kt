/*
 * A collector that puts the room's local participant in front of every list it receives and
 * forwards the result downstream.
 */
package com.bribevan.nimbuzz.livestreams.vms

import kotlinx.coroutines.flow.FlowCollector
import io.livekit.android.room.participant.Participant

internal class LocalFirstParticipantsCollector(
  private val downstream: FlowCollector<List<Participant>>,
  private val viewModel: ViewLiveViewModel
) : FlowCollector<List<Participant>> {
  /**
   * Output always has the local participant first, so an empty input yields a one-element list.
   */
  public override suspend fun emit(value: List<Participant>) {
    // Example: input [A, B] becomes [local, A, B]; the input list itself is not filtered.
    this.downstream.emit(listOf(viewModel.room.localParticipant) + value)
  }
}
