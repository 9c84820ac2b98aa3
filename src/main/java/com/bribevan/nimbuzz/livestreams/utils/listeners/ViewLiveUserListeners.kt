/*
 * Defines a callback that hands a participant layout binding, together with a LiveKit track
 * publication, to its implementer.
 */
package com.bribevan.nimbuzz.livestreams.utils.listeners

import com.bribevan.nimbuzz.databinding.LayoutChatParticipateUiBinding

import io.livekit.android.room.track.TrackPublication

interface ViewLiveUserListeners {
    fun onView(view: LayoutChatParticipateUiBinding, trackPublication: TrackPublication)
}
