/*
 * Supplies the OkHttpClient held by a WebRtcComponent. get() delegates to the static
 * provideTaskExecutor, which returns component.okHttpClient() with no null check and no caching.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class TaskExecutorProvider implements Factory<OkHttpClient> {
    /**
     * Set once in the constructor and read on each get().
     */
    private final WebRtcComponent component;

    public TaskExecutorProvider(WebRtcComponent component) {
        this.component = component;
    }

    public static TaskExecutorProvider create(WebRtcComponent component) {
        return new TaskExecutorProvider(component);
    }

    public static OkHttpClient provideTaskExecutor(WebRtcComponent component) {
        return component.okHttpClient();
    }

    @Override // Provider
    public OkHttpClient get() {
        return provideTaskExecutor(this.component);
    }
}
