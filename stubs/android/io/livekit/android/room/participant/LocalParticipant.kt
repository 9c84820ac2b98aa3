// Stand-in for LiveKit Android (io.livekit.android.room.participant): the local member, publishing camera, microphone, screen share and data into the room.
package io.livekit.android.room.participant

import android.content.Intent
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.track.LocalAudioTrack
import io.livekit.android.room.track.LocalScreencastVideoTrack
import io.livekit.android.room.track.LocalTrackPublication
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoCodec

data class VideoTrackPublishDefaults(
    val simulcast: Boolean = true,
    val videoCodec: String = VideoCodec.VP8.codecName,
)

class LocalParticipant internal constructor(private val room: Room) : Participant("PA_local") {
    var videoTrackCaptureDefaults = LocalVideoTrackOptions()
    var videoTrackPublishDefaults = VideoTrackPublishDefaults()
    var allParticipantsAllowedToSubscribe = true
        private set

    /** Data packets sent into the room, oldest first. */
    val sentData = ArrayList<ByteArray>()

    suspend fun setCameraEnabled(enabled: Boolean) = setTrackEnabled(Track.Source.CAMERA, enabled)

    suspend fun setMicrophoneEnabled(enabled: Boolean) = setTrackEnabled(Track.Source.MICROPHONE, enabled)

    private fun setTrackEnabled(source: Track.Source, enabled: Boolean) {
        val publication = getTrackPublication(source)
        if (publication != null) {
            publication.muted = !enabled
            publication.track?.enabled = enabled
        } else if (enabled) {
            val track = if (source == Track.Source.CAMERA) LocalVideoTrack("camera", videoTrackCaptureDefaults) else LocalAudioTrack("microphone")
            publish(track, source)
        }
    }

    fun createScreencastTrack(name: String = "screen", mediaProjectionPermissionResultData: Intent): LocalScreencastVideoTrack =
        LocalScreencastVideoTrack(name, mediaProjectionPermissionResultData)

    suspend fun publishVideoTrack(track: LocalVideoTrack) {
        publish(track, if (track is LocalScreencastVideoTrack) Track.Source.SCREEN_SHARE else Track.Source.CAMERA)
    }

    private fun publish(track: Track, source: Track.Source) {
        // Sids are made up from the track count and the source, such as TR_1_CAMERA for a first
        // camera track; in LiveKit the server assigns them.
        val publication = LocalTrackPublication("TR_${trackMap.size + 1}_${source.name}", track, source)
        trackMap[publication.sid] = publication
        if (room.state == Room.State.CONNECTED) room.post(RoomEvent.TrackPublished(room, publication, this))
    }

    fun unpublishTrack(track: Track, stopOnUnpublish: Boolean = true) {
        val publication = trackMap.values.firstOrNull { it.track === track } ?: return
        trackMap.remove(publication.sid)
        if (stopOnUnpublish) track.stop()
        if (room.state == Room.State.CONNECTED) room.post(RoomEvent.TrackUnpublished(room, publication, this))
    }

    suspend fun publishData(data: ByteArray) {
        if (room.state != Room.State.CONNECTED) throw IllegalStateException("not connected")
        // Nothing leaves the device: the bytes are only appended to sentData, so no one gets a
        // DataReceived event, where LiveKit sends a data packet into the room.
        sentData.add(data)
    }

    fun setTrackSubscriptionPermissions(allParticipantsAllowed: Boolean) {
        allParticipantsAllowedToSubscribe = allParticipantsAllowed
    }

    internal fun republishTracks() {
        for (publication in trackMap.values) room.post(RoomEvent.TrackPublished(room, publication, this))
    }

    internal fun unpublishAll() {
        for (publication in trackMap.values.toList()) publication.track?.let { unpublishTrack(it) }
    }
}
