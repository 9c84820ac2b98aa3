/*
 * Produces a function that maps a MediaStreamTrack.MediaType to RtpCapabilities, built by
 * WebRtcModule.Companion.provideRtpCapabilities from a PeerConnectionFactory. get() resolves the
 * factory from its Provider and returns the module's function after a null check.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpCapabilities;

public final class RtpCapabilitiesProvider implements Factory<Function1<MediaStreamTrack.MediaType, RtpCapabilities>> {

    private final Provider<PeerConnectionFactory> peerConnectionFactoryProvider;

    public RtpCapabilitiesProvider(Provider<PeerConnectionFactory> peerConnectionFactoryProvider) {
        this.peerConnectionFactoryProvider = peerConnectionFactoryProvider;
    }

    public static RtpCapabilitiesProvider create(Provider<PeerConnectionFactory> peerConnectionFactoryProvider) {
        return new RtpCapabilitiesProvider(peerConnectionFactoryProvider);
    }

    public static Function1<MediaStreamTrack.MediaType, RtpCapabilities> provideRtpCapabilities(PeerConnectionFactory peerConnectionFactory) {
        // Only the returned function is checked for null; what it returns when later applied to a
        // media type is not checked here.
        return Preconditions.checkNotNullFromProvides(WebRtcModule.Companion.provideRtpCapabilities(peerConnectionFactory));
    }

    @Override // Provider
    public Function1<MediaStreamTrack.MediaType, RtpCapabilities> get() {
        // A PeerConnectionFactory is requested from the Provider on each get(), so repeated calls
        // build a new function each time.
        return provideRtpCapabilities(this.peerConnectionFactoryProvider.get());
    }
}
