// Stand-in for Google Play services Nearby Connections: advertising options.
package com.google.android.gms.nearby.connection;

public final class AdvertisingOptions {

    private AdvertisingOptions() {
    }

    public static final class Builder {

        /**
         * The strategy is dropped here; the library keeps it for advertising.
         */
        public Builder setStrategy(Strategy strategy) {
            return this;
        }

        public AdvertisingOptions build() {
            return new AdvertisingOptions();
        }
    }
}
