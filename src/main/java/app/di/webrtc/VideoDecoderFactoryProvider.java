/*
 * Builds the VideoDecoderFactory used by the graph from four inputs: the WebRtcConfig, a boolean
 * flag, an EglBase.Context and another VideoDecoderFactory. get() resolves all four Providers, and
 * the static provideVideoDecoderFactory passes them to
 * WebRtcModule.Companion.provideVideoDecoderFactory, throwing if it returns null.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.webrtc.EglBase;
import org.webrtc.VideoDecoderFactory;

public final class VideoDecoderFactoryProvider implements Factory<VideoDecoderFactory> {

    private final Provider<WebRtcConfig> webRtcConfigProvider;
    /**
     * This Provider yields a boxed Boolean that get() unboxes with booleanValue(), so a null from
     * it throws a NullPointerException before the module is reached.
     */
    private final Provider<Boolean> enabledProvider;
    private final Provider<EglBase.Context> eglContextProvider;
    private final Provider<VideoDecoderFactory> decoderFactoryProvider;

    public VideoDecoderFactoryProvider(Provider<WebRtcConfig> webRtcConfigProvider, Provider<Boolean> enabledProvider, Provider<EglBase.Context> eglContextProvider, Provider<VideoDecoderFactory> decoderFactoryProvider) {
        this.webRtcConfigProvider = webRtcConfigProvider;
        this.enabledProvider = enabledProvider;
        this.eglContextProvider = eglContextProvider;
        this.decoderFactoryProvider = decoderFactoryProvider;
    }

    public static VideoDecoderFactoryProvider create(Provider<WebRtcConfig> webRtcConfigProvider, Provider<Boolean> enabledProvider, Provider<EglBase.Context> eglContextProvider, Provider<VideoDecoderFactory> decoderFactoryProvider) {
        return new VideoDecoderFactoryProvider(webRtcConfigProvider, enabledProvider, eglContextProvider, decoderFactoryProvider);
    }

    public static VideoDecoderFactory provideVideoDecoderFactory(WebRtcConfig webRtcConfig, boolean enabled, EglBase.Context eglContext, VideoDecoderFactory decoderFactory) {
        // The module's result is checked for null here; the four inputs themselves are passed on
        // unchecked apart from the unboxing in get().
        return Preconditions.checkNotNullFromProvides(WebRtcModule.Companion.provideVideoDecoderFactory(webRtcConfig, enabled, eglContext, decoderFactory));
    }

    @Override // Provider
    public VideoDecoderFactory get() {
        // Arguments are resolved left to right, config first. Each get() resolves all four again,
        // as nothing is cached here.
        return provideVideoDecoderFactory(this.webRtcConfigProvider.get(), this.enabledProvider.get().booleanValue(), this.eglContextProvider.get(), this.decoderFactoryProvider.get());
    }
}
