/*
 * Reads the VideoEncoderFactory out of a WebRtcComponent for injection. get() calls the static
 * provideComponentEncoderFactory, which is one call to component.videoEncoderFactory() with no
 * null check.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import org.webrtc.VideoEncoderFactory;

public final class ComponentEncoderFactoryProvider implements Factory<VideoEncoderFactory> {
    /**
     * Fixed at construction; every get() goes back to this same component.
     */
    private final WebRtcComponent component;

    public ComponentEncoderFactoryProvider(WebRtcComponent component) {
        this.component = component;
    }

    public static ComponentEncoderFactoryProvider create(WebRtcComponent component) {
        return new ComponentEncoderFactoryProvider(component);
    }

    public static VideoEncoderFactory provideComponentEncoderFactory(WebRtcComponent component) {
        return component.videoEncoderFactory();
    }

    @Override // Provider
    public VideoEncoderFactory get() {
        return provideComponentEncoderFactory(this.component);
    }
}
