/*
 * Yields an OkHttpClient derived from another OkHttpClient. get() takes the input client from the
 * Provider, and the static provideBoundService passes it through
 * ContextServiceModule.Companion.provideOkHttpClient, failing on null.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class BoundServiceProvider implements Factory<OkHttpClient> {

    private final Provider<OkHttpClient> serviceProvider;

    public BoundServiceProvider(Provider<OkHttpClient> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static BoundServiceProvider create(Provider<OkHttpClient> serviceProvider) {
        return new BoundServiceProvider(serviceProvider);
    }

    public static OkHttpClient provideBoundService(OkHttpClient service) {
        return Preconditions.checkNotNullFromProvides(ContextServiceModule.Companion.provideOkHttpClient(service));
    }

    @Override // Provider
    public OkHttpClient get() {
        // The upstream provider is queried on every get(), as this class keeps no instance.
        return provideBoundService(this.serviceProvider.get());
    }
}
