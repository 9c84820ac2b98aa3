package com.bribevan.nimbuzz.ludo.util.lib.nearby;

/**
 * This device's part in the current Nearby game: hosting it, joined to a host, or neither
 * (playing alone against the computer).
 */
public final class ConnectivityProvider {

    public enum ConnectionRole {NONE, HOST, CLIENT}

    private static final ConnectivityProvider INSTANCE = new ConnectivityProvider();
    /**
     * A single instance, so the role holds until set again. It starts as NONE, playing alone.
     */
    private ConnectionRole currentRole = ConnectionRole.NONE;

    private ConnectivityProvider() {
    }

    public static ConnectivityProvider getConnectivity() {
        return INSTANCE;
    }

    public ConnectionRole getCurrentRole() {
        return currentRole;
    }

    public void setCurrentRole(ConnectionRole currentRole) {
        this.currentRole = currentRole;
    }
}
