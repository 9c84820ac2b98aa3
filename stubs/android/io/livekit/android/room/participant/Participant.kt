// Stand-in for LiveKit Android (io.livekit.android.room.participant): a room member with its published tracks.
package io.livekit.android.room.participant

import io.livekit.android.room.track.AudioTrack
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoTrack
import livekit.LivekitModels

open class Participant(var sid: String, identity: String? = null) {
    var identity: String? = identity
        internal set
    var name: String? = null
        internal set
    var metadata: String? = null
        internal set
    /**
     * isSpeaking starts false and no speaker update ever changes it here, unlike LiveKit, where
     * the server's speaker updates set it.
     */
    var isSpeaking = false
        internal set

    internal val trackMap = LinkedHashMap<String, TrackPublication>()

    val tracks: Map<String, TrackPublication> get() = trackMap.toMap()
    val audioTracks: List<Pair<TrackPublication, AudioTrack?>>
        get() = trackMap.values.filter { it.kind == Track.Kind.AUDIO }.map { it to it.track as? AudioTrack }
    val videoTracks: List<Pair<TrackPublication, VideoTrack?>>
        get() = trackMap.values.filter { it.kind == Track.Kind.VIDEO }.map { it to it.track as? VideoTrack }

    /** The server's description of this participant; its track list is what is published. */
    val participantInfo: LivekitModels.ParticipantInfo
        get() = LivekitModels.ParticipantInfo(identity, trackMap.values.map { LivekitModels.TrackInfo(it.sid, it.name, it.source.name) })

    fun getTrackPublication(source: Track.Source): TrackPublication? = trackMap.values.firstOrNull { it.source == source }

    fun isCameraEnabled(): Boolean = getTrackPublication(Track.Source.CAMERA)?.muted == false
    fun isMicrophoneEnabled(): Boolean = getTrackPublication(Track.Source.MICROPHONE)?.muted == false
}

class RemoteParticipant(sid: String, identity: String?) : Participant(sid, identity)
