// Stand-in for LiveKit Android (io.livekit.android.room.track): a track as published into the room.
package io.livekit.android.room.track

open class TrackPublication(val sid: String, track: Track?, val source: Track.Source) {
    var track: Track? = track
        internal set
    val name: String = track?.name ?: ""
    /**
     * A publication with no track reports VIDEO, even for a microphone; LiveKit takes the kind
     * from the server's track info.
     */
    val kind: Track.Kind = track?.kind ?: Track.Kind.VIDEO
    var muted = false
        internal set
    open val subscribed: Boolean get() = track != null
}

class LocalTrackPublication(sid: String, track: Track, source: Track.Source) : TrackPublication(sid, track, source)

class RemoteTrackPublication(sid: String, source: Track.Source) : TrackPublication(sid, null, source) {
    var subscriptionAllowed = true
        private set
    private var wantSubscribed = true

    override val subscribed: Boolean get() = wantSubscribed && subscriptionAllowed && track != null

    fun setSubscribed(subscribed: Boolean) {
        wantSubscribed = subscribed
    }
}
