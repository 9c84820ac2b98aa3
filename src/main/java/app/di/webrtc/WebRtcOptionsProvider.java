/*
 * Supplies the WebRtcOptions from WebRtcModule.Companion.provideWebRtcOptions() and throws a
 * NullPointerException if it returns null. The factory has no fields and is shared as one
 * instance, created lazily on the first create().
 */
package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rtc.WebRtcOptions;

public final class WebRtcOptionsProvider implements Factory<WebRtcOptions> {

    private static final class InstanceHolder {
        private static final WebRtcOptionsProvider INSTANCE = new WebRtcOptionsProvider();
    }

    public static WebRtcOptionsProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static WebRtcOptions provideWebRtcOptions() {
        return Preconditions.checkNotNullFromProvides(WebRtcModule.Companion.provideWebRtcOptions());
    }

    @Override // Provider
    public WebRtcOptions get() {
        return provideWebRtcOptions();
    }
}
