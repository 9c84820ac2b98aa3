// Stand-in for LiveKit Android (io.livekit.android.events): the room's events and the flow they come on.
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Only eight event kinds exist here; LiveKit's RoomEvent also has others, such as Reconnecting,
 * ActiveSpeakersChanged and TrackUnsubscribed, which never arrive from this stub.
 */
sealed class RoomEvent(val room: Room) {
    class FailedToConnect(room: Room, val error: Throwable) : RoomEvent(room)
    class Disconnected(room: Room, val error: Exception?) : RoomEvent(room)
    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class ParticipantDisconnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class TrackPublished(room: Room, val publication: TrackPublication, val participant: Participant) : RoomEvent(room)
    class TrackUnpublished(room: Room, val publication: TrackPublication, val participant: Participant) : RoomEvent(room)
    class TrackSubscribed(room: Room, val track: Track, val publication: TrackPublication, val participant: RemoteParticipant) : RoomEvent(room)
    class DataReceived(room: Room, val data: ByteArray, val participant: RemoteParticipant?, val topic: String?) : RoomEvent(room)
}

/** Where a LiveKit object posts its events; collect [events]. */
class EventListenable<T> {
    private val mutableEvents = MutableSharedFlow<T>(extraBufferCapacity = 64)
    val events: SharedFlow<T> = mutableEvents

    internal fun post(event: T) {
        mutableEvents.tryEmit(event)
    }
}

suspend fun <T> EventListenable<T>.collect(collector: suspend (T) -> Unit): Nothing = events.collect { collector(it) }
