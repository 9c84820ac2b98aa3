/*
 * Builds the VideoEncoderFactory used by the graph from four inputs: the WebRtcConfig, a boolean
 * flag, an EglBase.Context and another VideoEncoderFactory. get() resolves all four Providers, and
 * the static provideVideoEncoderFactory passes them to
 * WebRtcModule.Companion.provideVideoEncoderFactory, throwing if it returns null.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.webrtc.EglBase;
import org.webrtc.VideoEncoderFactory;

public final class VideoEncoderFactoryProvider implements Factory<VideoEncoderFactory> {

    private final Provider<WebRtcConfig> webRtcConfigProvider;
    /**
     * This Provider yields a boxed Boolean that get() unboxes with booleanValue(), so a null from
     * it throws a NullPointerException before the module is reached.
     */
    private final Provider<Boolean> enabledProvider;
    private final Provider<EglBase.Context> eglContextProvider;
    private final Provider<VideoEncoderFactory> encoderFactoryProvider;

    public VideoEncoderFactoryProvider(Provider<WebRtcConfig> webRtcConfigProvider, Provider<Boolean> enabledProvider, Provider<EglBase.Context> eglContextProvider, Provider<VideoEncoderFactory> encoderFactoryProvider) {
        this.webRtcConfigProvider = webRtcConfigProvider;
        this.enabledProvider = enabledProvider;
        this.eglContextProvider = eglContextProvider;
        this.encoderFactoryProvider = encoderFactoryProvider;
    }

    public static VideoEncoderFactoryProvider create(Provider<WebRtcConfig> webRtcConfigProvider, Provider<Boolean> enabledProvider, Provider<EglBase.Context> eglContextProvider, Provider<VideoEncoderFactory> encoderFactoryProvider) {
        return new VideoEncoderFactoryProvider(webRtcConfigProvider, enabledProvider, eglContextProvider, encoderFactoryProvider);
    }

    public static VideoEncoderFactory provideVideoEncoderFactory(WebRtcConfig webRtcConfig, boolean enabled, EglBase.Context eglContext, VideoEncoderFactory encoderFactory) {
        // The module's result is checked for null here; the four inputs themselves are passed on
        // unchecked apart from the unboxing in get().
        return Preconditions.checkNotNullFromProvides(WebRtcModule.Companion.provideVideoEncoderFactory(webRtcConfig, enabled, eglContext, encoderFactory));
    }

    @Override // Provider
    public VideoEncoderFactory get() {
        // Arguments are resolved left to right, config first. Each get() resolves all four again,
        // as nothing is cached here.
        return provideVideoEncoderFactory(this.webRtcConfigProvider.get(), this.enabledProvider.get().booleanValue(), this.eglContextProvider.get(), this.encoderFactoryProvider.get());
    }
}
