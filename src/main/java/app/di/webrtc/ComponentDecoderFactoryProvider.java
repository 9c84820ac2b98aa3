/*
 * Reads the VideoDecoderFactory out of a WebRtcComponent for injection. get() calls the static
 * provideComponentDecoderFactory, which is one call to component.videoDecoderFactory() with no
 * null check.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import org.webrtc.VideoDecoderFactory;

public final class ComponentDecoderFactoryProvider implements Factory<VideoDecoderFactory> {
    /**
     * Fixed at construction; every get() goes back to this same component.
     */
    private final WebRtcComponent component;

    public ComponentDecoderFactoryProvider(WebRtcComponent component) {
        this.component = component;
    }

    public static ComponentDecoderFactoryProvider create(WebRtcComponent component) {
        return new ComponentDecoderFactoryProvider(component);
    }

    public static VideoDecoderFactory provideComponentDecoderFactory(WebRtcComponent component) {
        return component.videoDecoderFactory();
    }

    @Override // Provider
    public VideoDecoderFactory get() {
        return provideComponentDecoderFactory(this.component);
    }
}
