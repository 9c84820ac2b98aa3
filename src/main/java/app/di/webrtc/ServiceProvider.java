package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.webrtc.PeerConnectionFactory;


/**
 * Despite its name, this provides PeerConnectionFactory.Options from ServiceModule; it is stateless and
 * shared as a singleton.
 */
public final class ServiceProvider implements Factory<PeerConnectionFactory.Options> {
    public static ServiceProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static PeerConnectionFactory.Options provideService() {
        // A null options object from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.providePeerConnectionOptions());
    }

    @Override // Provider
    public PeerConnectionFactory.Options get() {
        return provideService();
    }

    private static final class InstanceHolder {
        private static final ServiceProvider INSTANCE = new ServiceProvider();
    }
}
