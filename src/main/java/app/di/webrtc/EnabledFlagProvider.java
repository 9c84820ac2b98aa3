/*
 * Supplies the boolean from WebRtcModule.Companion.provideEnabledFlag() through one shared,
 * stateless instance. get() autoboxes the primitive, so no null check applies.
 */
package app.di.webrtc;

import dagger.internal.Factory;

public final class EnabledFlagProvider implements Factory<Boolean> {

    /**
     * The JVM initializes this holder on the first create() call, so the single instance is built
     * lazily and only once, without locks.
     */
    private static final class InstanceHolder {
        private static final EnabledFlagProvider INSTANCE = new EnabledFlagProvider();
    }

    public static EnabledFlagProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideEnabledFlag() {
        return WebRtcModule.Companion.provideEnabledFlag();
    }

    @Override // Provider
    public Boolean get() {
        return provideEnabledFlag();
    }
}
