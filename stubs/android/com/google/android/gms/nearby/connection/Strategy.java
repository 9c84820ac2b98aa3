// Stand-in for Google Play services Nearby Connections: connection topologies (all behave alike here).
package com.google.android.gms.nearby.connection;

public final class Strategy {

    public static final Strategy P2P_CLUSTER = new Strategy();
    public static final Strategy P2P_STAR = new Strategy();

    private Strategy() {
    }
}
