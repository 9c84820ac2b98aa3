package app.di.webrtc

/**
 * Marks that WebRTC is set up; the peer connection factory is built only after it.
 */
object WebRtcConfig
