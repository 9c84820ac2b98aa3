/*
 * Exposes the component's Stats object through a Dagger Factory. get() calls the static
 * provideStats, which returns component.stats() unchecked and keeps nothing between calls.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import stats.Stats;

public final class StatsProvider implements Factory<Stats> {
    private final WebRtcComponent component;

    public StatsProvider(WebRtcComponent component) {
        this.component = component;
    }

    public static Stats provideStats(WebRtcComponent component) {
        return component.stats();
    }

    public static StatsProvider create(WebRtcComponent component) {
        return new StatsProvider(component);
    }

    @Override // Provider
    public Stats get() {
        return provideStats(this.component);
    }
}
