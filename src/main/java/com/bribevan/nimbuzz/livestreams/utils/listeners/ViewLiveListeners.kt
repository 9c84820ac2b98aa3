package com.bribevan.nimbuzz.livestreams.utils.listeners

import com.bribevan.nimbuzz.livestreams.models.CreateLiveStream

/**
 * Click on a live stream of the list.
 */
interface ViewLiveListeners {
    /**
     * Called with the stream of the row that was tapped.
     */
    fun onClick(liveStream: CreateLiveStream)
}
