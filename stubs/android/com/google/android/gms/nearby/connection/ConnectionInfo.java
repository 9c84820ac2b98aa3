// Stand-in for Google Play services Nearby Connections: what is known of the other end of a new connection.
package com.google.android.gms.nearby.connection;

public final class ConnectionInfo {

    private final String endpointName;
    private final boolean incoming;

    public ConnectionInfo(String endpointName, boolean incoming) {
        this.endpointName = endpointName;
        this.incoming = incoming;
    }

    public String getEndpointName() {
        return endpointName;
    }

    public boolean isIncomingConnection() {
        return incoming;
    }
}
