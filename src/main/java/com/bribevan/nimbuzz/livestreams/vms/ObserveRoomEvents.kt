package com.bribevan.nimbuzz.livestreams.vms

import com.bribevan.nimbuzz.showtime.utils.DebugMode

import events.RoomEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

import requests.SpeakerRequest

internal fun ViewLiveViewModel.observeRoomEvents(viewModelScope: CoroutineScope) {
    viewModelScope.launch {
        room.events.flow.collect {
            val participant = it.room.participants
            // Runs for every room event, before the event is dispatched by type.
            DebugMode.e(TAG, "Room event: $it Paricipant size $participant")
            when (it) {
                is RoomEvent.Failed -> {
                    mutableError.value = it.error
                }

                is RoomEvent.Data -> {
                    val sender = it.participant?.name ?: "server"
                    val text = it.data.toString(Charsets.UTF_8)
                    // Events with no participant are labelled "server"; the payload is decoded as
                    // UTF-8.
                    mutableDataReceived.emit("$sender: $text")
                }

                is RoomEvent.Joined -> {
                    // Work on a copy and only publish it when the list changes, so duplicate joins
                    // never add the same participant twice or trigger an update.
                    val l = _notLocalList.value.toMutableList()
                    if (!l.contains(it.participant)) {
                        l.add(it.participant)
                        updateNotLocalList(l)
                    }
                    // Runs as a child of the collecting coroutine
                    launch {
                        collectTrackStats(it)
                    }
                }

                is RoomEvent.Left -> {
                    val left = it.participant
                    val l = _notLocalList.value.toMutableList()
                    if (l.contains(it.participant)) {
                        l.remove(left)
                        updateNotLocalList(l)
                    }
                }

                is RoomEvent.RequestReceived -> {
                    // Only the streamer adds a participant on a speaker request; other requests
                    // and other roles change nothing.
                    if (isStreamer()) {
                        if (it.request is SpeakerRequest) {
                            val l = _notLocalList.value.toMutableList()
                            if (!l.contains(it.participant)) {
                                l.add(it.participant)
                                updateNotLocalList(l)
                            }
                        }
                    }
                }

                is RoomEvent.Unpublished -> {
                    // An unpublished participant is dropped from the list the same way as one who
                    // left; absent participants cause no update.
                    val l = _notLocalList.value.toMutableList()
                    val left = it.participant
                    if (l.contains(it.participant)) {
                        l.remove(left)
                        updateNotLocalList(l)
                    }
                }

                else -> {
                    // Unhandled events are logged only when AppLog.count() is above zero.
                    if (Timber.treeCount > 0) {
                        Timber.i("Room event: $it")
                    }
                }
            }
        }
    }
}
