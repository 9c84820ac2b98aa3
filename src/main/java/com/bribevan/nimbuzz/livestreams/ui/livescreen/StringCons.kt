/*
 * Holds the shared log tag used by RecordingLiveActivity's debug output.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

object StringCons {
    const val TAG = "RecordingLiveActivity"
}
