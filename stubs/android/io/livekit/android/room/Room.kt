// Stand-in for LiveKit Android (io.livekit.android.room): a room that keeps its connection details and local participant; with no media server no remote participant ever joins.
package io.livekit.android.room

import android.content.Context
import android.util.Base64
import io.livekit.android.audio.AudioHandler
import io.livekit.android.events.EventListenable
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.util.FlowObservable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer
import org.webrtc.audio.JavaAudioDeviceModule

class Room internal constructor(
    val context: Context,
    val audioHandler: AudioHandler?,
    val audioDeviceModule: JavaAudioDeviceModule,
) : FlowObservable {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }
    enum class SimulateScenario { SPEAKER_UPDATE, NODE_FAILURE, MIGRATION, SERVER_LEAVE }

    private val eglBase = EglBase.create()
    private val stateFlow = MutableStateFlow(State.DISCONNECTED)
    private val remoteParticipantsFlow = MutableStateFlow<Map<String, RemoteParticipant>>(emptyMap())
    private val activeSpeakersFlow = MutableStateFlow<List<Participant>>(emptyList())

    val events = EventListenable<RoomEvent>()
    val localParticipant = LocalParticipant(this)
    val state: State get() = stateFlow.value
    val remoteParticipants: Map<String, RemoteParticipant> get() = remoteParticipantsFlow.value
    val activeSpeakers: List<Participant> get() = activeSpeakersFlow.value
    var url: String? = null
        private set

    override fun flowOf(propertyName: String): StateFlow<*> = when (propertyName) {
        "state" -> stateFlow
        "remoteParticipants" -> remoteParticipantsFlow
        "activeSpeakers" -> activeSpeakersFlow
        else -> throw IllegalArgumentException(propertyName)
    }

    /** Connects with the access token the app's server gave; the identity is the token's subject. */
    suspend fun connect(url: String, token: String) {
        stateFlow.value = State.CONNECTING
        try {
            // No server is contacted, where LiveKit's Room opens a signalling connection to url:
            // the token's middle part must decode to JSON with a "sub" claim, or FailedToConnect
            // is posted and the error rethrown.
            val payload = token.split(".").getOrNull(1) ?: throw IllegalArgumentException("invalid token")
            val claims = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            localParticipant.identity = claims.getString("sub")
            localParticipant.name = claims.optString("name", null)
            localParticipant.metadata = claims.optString("metadata", null)
        } catch (e: Exception) {
            stateFlow.value = State.DISCONNECTED
            events.post(RoomEvent.FailedToConnect(this, e))
            throw e
        }
        this.url = url
        audioHandler?.start()
        stateFlow.value = State.CONNECTED
        localParticipant.republishTracks()
    }

    fun disconnect() {
        if (stateFlow.value == State.DISCONNECTED) return
        localParticipant.unpublishAll()
        audioHandler?.stop()
        remoteParticipantsFlow.value = emptyMap()
        activeSpeakersFlow.value = emptyList()
        stateFlow.value = State.DISCONNECTED
        events.post(RoomEvent.Disconnected(this, null))
    }

    fun release() {
        disconnect()
        eglBase.release()
    }

    fun initVideoRenderer(viewRenderer: SurfaceViewRenderer) {
        viewRenderer.init(eglBase.eglBaseContext, null)
    }

    fun sendSimulateScenario(scenario: SimulateScenario) {
        if (stateFlow.value != State.CONNECTED) return
        // Only NODE_FAILURE and MIGRATION act, as a brief RECONNECTING then CONNECTED; the rest
        // are ignored, whereas LiveKit asks the server to act out each scenario.
        if (scenario == SimulateScenario.NODE_FAILURE || scenario == SimulateScenario.MIGRATION) {
            stateFlow.value = State.RECONNECTING
            stateFlow.value = State.CONNECTED
        }
    }

    internal fun post(event: RoomEvent) = events.post(event)
}
