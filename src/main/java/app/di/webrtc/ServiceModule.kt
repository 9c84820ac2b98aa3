package app.di.webrtc

import org.webrtc.PeerConnectionFactory

/**
 * The peer connection factory's options: the defaults.
 */
class ServiceModule {
    companion object {
        /**
         * A new default Options on each call; nothing is changed from the defaults.
         */
        fun providePeerConnectionOptions(): PeerConnectionFactory.Options = PeerConnectionFactory.Options()
    }
}
