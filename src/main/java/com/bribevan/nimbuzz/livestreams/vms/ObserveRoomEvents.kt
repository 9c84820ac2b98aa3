/*
 * Collects the room's event stream in the passed scope and turns events into view-model state. A
 * connection failure becomes the error value, and data messages are emitted as "sender: text"
 * strings. Subscribe, publish, unpublish and disconnect events add or remove participants in the
 * not-local list, always as a fresh copy handed to updateNotLocalList. Every event is logged
 * through DebugMode, and unhandled ones also go to Timber.
 */
package com.bribevan.nimbuzz.livestreams.vms

import com.bribevan.nimbuzz.showtime.utils.DebugMode

import io.livekit.android.events.RoomEvent
import io.livekit.android.events.collect
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.Track

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

internal fun ViewLiveViewModel.observeRoomEvents(viewModelScope: CoroutineScope) {
    viewModelScope.launch {
        room.events.collect {
            val remoteParticipants = it.room.remoteParticipants
            DebugMode.e(TAG, "Room event: $it Paricipant size $remoteParticipants")
            when (it) {
                is RoomEvent.FailedToConnect -> {
                    mutableError.value = it.error
                }

                is RoomEvent.DataReceived -> {
                    // Data with no participant attached is labelled as coming from "server".
                    val sender = it.participant?.name ?: "server"
                    // The payload bytes are decoded as UTF-8 text.
                    val text = it.data.toString(Charsets.UTF_8)
                    mutableDataReceived.emit("$sender: $text")
                }

                is RoomEvent.TrackSubscribed -> {
                    // A copy is edited so that the change reaches state only through
                    // updateNotLocalList. The contains check keeps a participant who subscribes
                    // several tracks listed once.
                    val notLocal = _notLocalList.value.toMutableList()
                    if (!notLocal.contains(it.participant)) {
                        notLocal.add(it.participant)
                        updateNotLocalList(notLocal)
                    }
                    // Runs as a child of the collecting coroutine
                    launch {
                        // Each subscribed track gets its own coroutine, so long-running stats
                        // collection does not block handling of later events.
                        collectTrackStats(it)
                    }
                }

                is RoomEvent.ParticipantDisconnected -> {
                    val left = it.participant
                    val notLocal = _notLocalList.value.toMutableList()
                    // Only a listed participant causes an update, so a disconnect of someone never
                    // added changes nothing.
                    if (notLocal.contains(it.participant)) {
                        notLocal.remove(left)
                        updateNotLocalList(notLocal)
                    }
                }

                is RoomEvent.TrackPublished -> {
                    // Only the streamer adds a remote participant that starts publishing; the
                    // local participant and other roles change nothing.
                    if (isStreamer) {
                        if (it.participant is RemoteParticipant) {
                            val notLocal = _notLocalList.value.toMutableList()
                            if (!notLocal.contains(it.participant)) {
                                notLocal.add(it.participant)
                                updateNotLocalList(notLocal)
                            }
                        }
                    }
                }

                is RoomEvent.TrackUnpublished -> {
                    // A participant with no published tracks left is dropped from the list the same
                    // way as one who left; absent participants cause no update.
                    val notLocal = _notLocalList.value.toMutableList()
                    val left = it.participant
                    // Every Track.Source is checked. For example, someone who unpublishes the
                    // camera but still shares the screen keeps their entry.
                    if (notLocal.contains(it.participant) &&
                        Track.Source.values().none { s -> left.getTrackPublication(s) != null }
                    ) {
                        notLocal.remove(left)
                        updateNotLocalList(notLocal)
                    }
                }

                else -> {
                    // The guard avoids building the log string when no Timber tree is planted.
                    if (Timber.treeCount > 0) {
                        Timber.i("Room event: $it")
                    }
                }
            }
        }
    }
}
