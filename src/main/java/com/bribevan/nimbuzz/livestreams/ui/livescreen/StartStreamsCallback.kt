/*
 * Forwards each ParticipateModel it receives to the fragment's startStreams, adding no logic of
 * its own.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ParticipateModel

class StartStreamsCallback(private val fragments: LiveUserFragments) : (ParticipateModel) -> Unit {
    override fun invoke(model: ParticipateModel) {
        fragments.startStreams(model)
    }
}
