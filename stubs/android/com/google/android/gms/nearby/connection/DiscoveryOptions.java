// Stand-in for Google Play services Nearby Connections: discovery options.
package com.google.android.gms.nearby.connection;

public final class DiscoveryOptions {

    private DiscoveryOptions() {
    }

    public static final class Builder {

        /**
         * The strategy is dropped in this stub; the real options keep it.
         */
        public Builder setStrategy(Strategy strategy) {
            return this;
        }

        public DiscoveryOptions build() {
            return new DiscoveryOptions();
        }
    }
}
