package com.bribevan.nimbuzz.ludo.util.lib.internet;

/**
 * This device's part in the current online game: hosting it, joined to a host, or neither
 * (playing alone against the computer).
 */
public final class ConnectivityInternetProvider {

    public enum ConnectionRole {NONE, HOST, CLIENT}

    /**
     * One instance per process. The role starts as NONE and changes only through setCurrentRole.
     */
    private static final ConnectivityInternetProvider INSTANCE = new ConnectivityInternetProvider();
    private ConnectionRole currentRole = ConnectionRole.NONE;

    private ConnectivityInternetProvider() {
    }

    public static ConnectivityInternetProvider getConnectivity() {
        return INSTANCE;
    }

    public ConnectionRole getCurrentRole() {
        return currentRole;
    }

    public void setCurrentRole(ConnectionRole currentRole) {
        this.currentRole = currentRole;
    }
}
