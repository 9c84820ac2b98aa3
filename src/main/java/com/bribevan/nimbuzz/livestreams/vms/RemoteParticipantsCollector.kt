/*
 * Receives participant lists, logs each one with Timber, filters it according to
 * viewModel.isStreamer, and emits the filtered list to the downstream collector.
 * RemoteParticipantsFlow creates one of these per collection.
 */
package com.bribevan.nimbuzz.livestreams.vms

import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector
import io.livekit.android.room.participant.Participant

internal class RemoteParticipantsCollector(
  private val downstream: FlowCollector<List<Participant>>,
  private val viewModel: ViewLiveViewModel
) : FlowCollector<List<Participant>> {
  /**
   * isStreamer and room are read on every emit, so a change of either applies from the next list
   * on.
   */
  public override suspend fun emit(value: List<Participant>) {
    Timber.tag("Got remote particiapnts").i(value.toString())
    // Viewers drop their own participant; streamers keep only participants that publish tracks.
    val remoteParticipants = if (!viewModel.isStreamer) {
      value.filter {
      // Compares identities, not object references; a null room makes the right side null, so only
      // participants with a non-null identity survive then.
      !(it.identity == viewModel.room?.localParticipant?.identity)
    }
    } else {
      value.filter {
      // Participants whose track list is empty are dropped.
      it.participantInfo.tracksList.isNotEmpty()
    }
    }
    this.downstream.emit(remoteParticipants)
  }
}
