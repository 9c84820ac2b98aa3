/*
 * Combines the participants and activeSpeakers flows and, after both have emitted, passes the
 * newest pair together with the room to handlePrimarySpeaker on every change.
 */
package com.bribevan.nimbuzz.livestreams.vms

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal fun ViewLiveViewModel.observeParticipants() {
    // Active speaker observation
    viewModelScope.launch {
        combine(participants, activeSpeakers) { allParticipants, activeList ->
            allParticipants to activeList
        }.collect { (allParticipants, activeList) ->
            handlePrimarySpeaker(allParticipants, activeList, room)
        }
    }
}
