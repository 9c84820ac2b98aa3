// Stand-in for LiveKit's protocol messages (livekit.LivekitModels): the participant and track descriptions the SDK keeps.
package livekit

object LivekitModels {
    class TrackInfo(val sid: String, val name: String, val source: String)

    class ParticipantInfo(val identity: String?, val tracksList: List<TrackInfo>)
}
