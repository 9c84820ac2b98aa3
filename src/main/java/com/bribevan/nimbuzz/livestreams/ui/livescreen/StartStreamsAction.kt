/*
 * A function object that forwards a ParticipateModel to the activity's startStreams.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.bribevan.nimbuzz.livestreams.sockets.socketModel.ParticipateModel

class StartStreamsAction(
    private val activity: LiveUserActivity,
) :
    (ParticipateModel) -> Unit {
    override fun invoke(data: ParticipateModel) {
        activity.startStreams(
            data
        )
    }
}
