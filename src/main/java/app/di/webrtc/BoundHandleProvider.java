/*
 * Builds an OkHttp WebSocket.Factory from an OkHttpClient. get() pulls the client from the
 * injected Provider, then the static provideBoundHandle passes it to
 * ContextServiceModule.Companion.provideWebSocketFactory and rejects a null result.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class BoundHandleProvider implements Factory<WebSocket.Factory> {

    private final Provider<OkHttpClient> serviceProvider;

    public BoundHandleProvider(Provider<OkHttpClient> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static BoundHandleProvider create(Provider<OkHttpClient> serviceProvider) {
        return new BoundHandleProvider(serviceProvider);
    }

    public static WebSocket.Factory provideBoundHandle(OkHttpClient service) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null factory.
        return Preconditions.checkNotNullFromProvides(ContextServiceModule.Companion.provideWebSocketFactory(service));
    }

    @Override // Provider
    public WebSocket.Factory get() {
        return provideBoundHandle(this.serviceProvider.get());
    }
}
