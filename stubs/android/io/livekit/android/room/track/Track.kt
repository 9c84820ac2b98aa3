// Stand-in for LiveKit Android (io.livekit.android.room.track): audio and video tracks; video tracks hand frames to their renderers.
package io.livekit.android.room.track

import android.content.Intent
import org.webrtc.RTCStatsReport
import org.webrtc.VideoSink

abstract class Track(val name: String, val kind: Kind) {
    enum class Kind { AUDIO, VIDEO }
    enum class Source { CAMERA, MICROPHONE, SCREEN_SHARE, UNKNOWN }

    var enabled = true
        internal set
    var isStopped = false
        private set

    open fun stop() {
        isStopped = true
    }

    /** No peer connection runs in the stand-in, so there are no transport stats. */
    suspend fun getRTCStats(): RTCStatsReport? = null
}

abstract class AudioTrack(name: String) : Track(name, Kind.AUDIO)

class LocalAudioTrack(name: String) : AudioTrack(name)

open class VideoTrack(name: String) : Track(name, Kind.VIDEO) {
    internal val sinks = LinkedHashSet<VideoSink>()

    fun addRenderer(renderer: VideoSink) {
        sinks.add(renderer)
    }

    fun removeRenderer(renderer: VideoSink) {
        sinks.remove(renderer)
    }

    override fun stop() {
        sinks.clear()
        super.stop()
    }
}

enum class CameraPosition { FRONT, BACK }

data class LocalVideoTrackOptions(
    val isScreencast: Boolean = false,
    val position: CameraPosition? = CameraPosition.FRONT,
)

open class LocalVideoTrack(name: String, var options: LocalVideoTrackOptions) : VideoTrack(name) {
    /** Turns to the other camera, or to [position] when given. */
    fun switchCamera(position: CameraPosition? = null) {
        // Only the options change here; no capturer is switched, unlike LiveKit.
        options = options.copy(position = position ?: if (options.position == CameraPosition.FRONT) CameraPosition.BACK else CameraPosition.FRONT)
    }
}

class LocalScreencastVideoTrack(name: String, val mediaProjectionPermissionResultData: Intent) :
    LocalVideoTrack(name, LocalVideoTrackOptions(isScreencast = true, position = null)) {
    var isCapturing = false
        private set

    /** Screen capture must run in a foreground service; the stand-in captures nothing, so none is started. */
    fun startForegroundService(notificationId: Int?, notification: android.app.Notification?): Boolean = true

    fun startCapture() {
        // Only sets the flag; no screen frames are captured, unlike LiveKit.
        isCapturing = true
    }

    override fun stop() {
        isCapturing = false
        enabled = false
        super.stop()
    }
}

enum class VideoCodec(val codecName: String) { VP8("vp8"), H264("h264"), VP9("vp9"), AV1("av1") }
