/*
 * Assembles a PeerConnectionFactory from five injected dependencies: the WebRtcConfig, the
 * AudioDeviceModule, the video encoder and decoder factories, and PeerConnectionFactory.Options.
 * get() resolves every Provider, then the static providePeerConnectionFactory hands all five
 * values to WebRtcModule.Companion.providePeerConnectionFactory and rejects a null result. The
 * Providers are stored rather than their values, so nothing is resolved until get() runs.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.audio.AudioDeviceModule;

public final class PeerConnectionFactoryProvider implements Factory<PeerConnectionFactory> {

    /**
     * Each dependency is kept behind its own Provider, so creating this factory does not build any
     * of them.
     */
    private final Provider<WebRtcConfig> webRtcConfigProvider;
    private final Provider<AudioDeviceModule> audioDeviceModuleProvider;
    private final Provider<VideoEncoderFactory> videoEncoderFactoryProvider;
    private final Provider<VideoDecoderFactory> videoDecoderFactoryProvider;
    private final Provider<PeerConnectionFactory.Options> optionsProvider;

    public PeerConnectionFactoryProvider(Provider<WebRtcConfig> webRtcConfigProvider, Provider<AudioDeviceModule> audioDeviceModuleProvider, Provider<VideoEncoderFactory> videoEncoderFactoryProvider, Provider<VideoDecoderFactory> videoDecoderFactoryProvider, Provider<PeerConnectionFactory.Options> optionsProvider) {
        this.webRtcConfigProvider = webRtcConfigProvider;
        this.audioDeviceModuleProvider = audioDeviceModuleProvider;
        this.videoEncoderFactoryProvider = videoEncoderFactoryProvider;
        this.videoDecoderFactoryProvider = videoDecoderFactoryProvider;
        this.optionsProvider = optionsProvider;
    }

    public static PeerConnectionFactoryProvider create(Provider<WebRtcConfig> webRtcConfigProvider, Provider<AudioDeviceModule> audioDeviceModuleProvider, Provider<VideoEncoderFactory> videoEncoderFactoryProvider, Provider<VideoDecoderFactory> videoDecoderFactoryProvider, Provider<PeerConnectionFactory.Options> optionsProvider) {
        return new PeerConnectionFactoryProvider(webRtcConfigProvider, audioDeviceModuleProvider, videoEncoderFactoryProvider, videoDecoderFactoryProvider, optionsProvider);
    }

    public static PeerConnectionFactory providePeerConnectionFactory(WebRtcConfig webRtcConfig, AudioDeviceModule audioDeviceModule, VideoEncoderFactory videoEncoderFactory, VideoDecoderFactory videoDecoderFactory, PeerConnectionFactory.Options options) {
        // checkNotNullFromProvides turns a null from the module into an immediate
        // NullPointerException, so a null factory never reaches its users.
        return Preconditions.checkNotNullFromProvides(WebRtcModule.Companion.providePeerConnectionFactory(webRtcConfig, audioDeviceModule, videoEncoderFactory, videoDecoderFactory, options));
    }

    @Override // Provider
    public PeerConnectionFactory get() {
        // Java evaluates these arguments left to right, so the config is resolved first and the
        // options last. No value is kept, so every get() resolves all five again and calls the
        // module again.
        return providePeerConnectionFactory(this.webRtcConfigProvider.get(), this.audioDeviceModuleProvider.get(), this.videoEncoderFactoryProvider.get(), this.videoDecoderFactoryProvider.get(), this.optionsProvider.get());
    }
}
