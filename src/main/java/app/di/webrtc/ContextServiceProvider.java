/*
 * Creates a ContextService from an Android Context. get() fetches the Context from the Provider,
 * and the static provideContextService passes it to
 * ContextServiceModule.Companion.provideContextService, throwing a NullPointerException if that
 * returns null.
 */
package app.di.webrtc;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import service.ContextService;

public final class ContextServiceProvider implements Factory<ContextService> {

    private final Provider<Context> contextProvider;

    public ContextServiceProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextServiceProvider create(Provider<Context> contextProvider) {
        return new ContextServiceProvider(contextProvider);
    }

    public static ContextService provideContextService(Context context) {
        return Preconditions.checkNotNullFromProvides(ContextServiceModule.Companion.provideContextService(context));
    }

    @Override // Provider
    public ContextService get() {
        // The Context is fetched lazily here, when get() runs, not when create() builds the
        // factory.
        return provideContextService(this.contextProvider.get());
    }
}
