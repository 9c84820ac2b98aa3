package app.di.webrtc

import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpCapabilities
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.AudioDeviceModule
import rtc.WebRtcOptions

/**
 * The WebRTC part of the graph: the peer connection factory and the video codec factories.
 */
class WebRtcModule {
    /**
     * With hardware coding on, the default encoder factory is built with its two true flags, which
     * enable the Intel VP8 encoder and H.264 High profile. Each provider builds a new object per
     * call.
     */
    companion object {
        /** Hardware video coding is on. */
        fun provideEnabledFlag(): Boolean = true

        /**
         * A default WebRtcOptions; nothing is overridden here.
         */
        fun provideWebRtcOptions(): WebRtcOptions = WebRtcOptions()

        /** The component's encoder factory when it gives one, else hardware (with [enabled]) or software. */
        fun provideVideoEncoderFactory(
            webRtcConfig: WebRtcConfig,
            enabled: Boolean,
            eglContext: EglBase.Context,
            encoderFactory: VideoEncoderFactory?
        ): VideoEncoderFactory =
            encoderFactory ?: if (enabled) DefaultVideoEncoderFactory(eglContext, true, true) else SoftwareVideoEncoderFactory()

        /** The component's decoder factory when it gives one, else hardware (with [enabled]) or software. */
        fun provideVideoDecoderFactory(
            webRtcConfig: WebRtcConfig,
            enabled: Boolean,
            eglContext: EglBase.Context,
            decoderFactory: VideoDecoderFactory?
        ): VideoDecoderFactory =
            decoderFactory ?: if (enabled) DefaultVideoDecoderFactory(eglContext) else SoftwareVideoDecoderFactory()

        /**
         * Taking WebRtcConfig makes the factory depend on WebRTC being set up, so it is created
         * only after that. The codec factories given here decide which video codecs
         * getRtpSenderCapabilities reports later.
         */
        fun providePeerConnectionFactory(
            webRtcConfig: WebRtcConfig,
            audioDeviceModule: AudioDeviceModule,
            videoEncoderFactory: VideoEncoderFactory,
            videoDecoderFactory: VideoDecoderFactory,
            options: PeerConnectionFactory.Options
        ): PeerConnectionFactory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoEncoderFactory(videoEncoderFactory)
            .setVideoDecoderFactory(videoDecoderFactory)
            .setOptions(options)
            .createPeerConnectionFactory()

        /** The codecs a sender can use, per media type. */
        fun provideRtpCapabilities(peerConnectionFactory: PeerConnectionFactory): Function1<MediaStreamTrack.MediaType, RtpCapabilities> =
            { peerConnectionFactory.getRtpSenderCapabilities(it) }
    }
}
