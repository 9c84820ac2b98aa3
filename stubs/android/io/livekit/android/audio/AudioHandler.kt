// Stand-in for LiveKit Android (io.livekit.android.audio): starts and stops audio routing while a room is connected.
package io.livekit.android.audio

interface AudioHandler {
    fun start()
    fun stop()
}
