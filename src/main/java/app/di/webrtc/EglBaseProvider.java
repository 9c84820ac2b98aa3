/*
 * Exposes the WebRtcComponent's EglBase through a Dagger Factory. get() delegates to the static
 * provideEglBase, which calls component.eglBase() each time and passes its result through
 * unchecked.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import org.webrtc.EglBase;

public final class EglBaseProvider implements Factory<EglBase> {
    private final WebRtcComponent component;

    public EglBaseProvider(WebRtcComponent component) {
        this.component = component;
    }

    public static EglBaseProvider create(WebRtcComponent component) {
        return new EglBaseProvider(component);
    }

    public static EglBase provideEglBase(WebRtcComponent component) {
        return component.eglBase();
    }

    @Override // Provider
    public EglBase get() {
        return provideEglBase(this.component);
    }
}
