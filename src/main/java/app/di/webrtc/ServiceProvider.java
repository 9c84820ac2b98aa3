package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import options.PeerConnectionOptions;

/**
 * Despite its name, this provides PeerConnectionOptions from ServiceModule; it is stateless and
 * shared as a singleton.
 */
public final class ServiceProvider implements Factory<PeerConnectionOptions> {
    public static ServiceProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static PeerConnectionOptions provideService() {
        // A null options object from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.providePeerConnectionOptions());
    }

    @Override // Provider
    public PeerConnectionOptions get() {
        return provideService();
    }

    private static final class InstanceHolder {
        private static final ServiceProvider INSTANCE = new ServiceProvider();
    }
}
