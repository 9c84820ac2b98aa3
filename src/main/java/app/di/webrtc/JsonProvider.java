/*
 * Supplies the kotlinx Json instance built by JsonModule.Companion.provideJson() and fails with a
 * NullPointerException on null. The factory holds no state and is shared as one instance.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

public final class JsonProvider implements Factory<Json> {

    /**
     * Loaded only on the first create(), so the JVM builds INSTANCE once and lazily.
     */
    private static final class InstanceHolder {
        private static final JsonProvider INSTANCE = new JsonProvider();
    }

    public static JsonProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static Json provideJson() {
        return Preconditions.checkNotNullFromProvides(JsonModule.Companion.provideJson());
    }

    @Override // Provider
    public Json get() {
        return provideJson();
    }
}
