// Stand-in for Google Play services Nearby Connections: devices (clients) of one process find, connect to and send bytes to each other.
package com.google.android.gms.nearby.connection;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One device's Nearby Connections. Advertisers are found by the discoverers of the same service
 * id; a connection is made once both ends accept it; payloads go to the other end's payload
 * callback. Every callback runs on the main thread, as with the real service.
 */
public class ConnectionsClient {

    private static final List<ConnectionsClient> DEVICES = new ArrayList<>();
    private static int lastId;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String endpointId;
    private String advertisingName;
    private String advertisingService;
    private ConnectionLifecycleCallback advertisingCallback;
    private String discoveryService;
    private EndpointDiscoveryCallback discoveryCallback;
    /** Per other end: this end's lifecycle callback, its payload callback once accepted. */
    private final Map<String, ConnectionLifecycleCallback> lifecycle = new HashMap<>();
    private final Map<String, PayloadCallback> accepted = new HashMap<>();
    private final List<String> connected = new ArrayList<>();

    public ConnectionsClient() {
        synchronized (DEVICES) {
            endpointId = "endpoint" + (++lastId);
            DEVICES.add(this);
        }
    }

    private static ConnectionsClient device(String endpointId) {
        synchronized (DEVICES) {
            for (ConnectionsClient c : DEVICES) {
                if (c.endpointId.equals(endpointId)) return c;
            }
        }
        return null;
    }

    public Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options) {
        advertisingName = name;
        advertisingService = serviceId;
        advertisingCallback = callback;
        synchronized (DEVICES) {
            for (ConnectionsClient c : DEVICES) {
                if (c != this && serviceId.equals(c.discoveryService)) c.found(this);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
        discoveryService = serviceId;
        discoveryCallback = callback;
        synchronized (DEVICES) {
            for (ConnectionsClient c : DEVICES) {
                if (c != this && serviceId.equals(c.advertisingService)) found(c);
            }
        }
        return Tasks.forResult(null);
    }

    private void found(ConnectionsClient advertiser) {
        EndpointDiscoveryCallback callback = discoveryCallback;
        DiscoveredEndpointInfo info = new DiscoveredEndpointInfo(advertiser.advertisingService, advertiser.advertisingName);
        MAIN.post(() -> callback.onEndpointFound(advertiser.endpointId, info));
    }

    /**
     * Devices that found this one never get onEndpointLost, here or anywhere in this stub, unlike
     * the real service, which reports endpoints that stop being discoverable.
     */
    public void stopAdvertising() {
        advertisingService = null;
    }

    public void stopDiscovery() {
        discoveryService = null;
    }

    public Task<Void> requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback) {
        ConnectionsClient other = device(endpointId);
        if (other == null || other.advertisingCallback == null) {
            // The task fails with a plain IllegalStateException, here and in sendPayload, where
            // the real client fails it with an ApiException carrying a status code.
            return Tasks.forException(new IllegalStateException("endpoint not advertising: " + endpointId));
        }
        lifecycle.put(endpointId, callback);
        other.lifecycle.put(this.endpointId, other.advertisingCallback);
        ConnectionInfo outgoing = new ConnectionInfo(other.advertisingName, false);
        ConnectionInfo incoming = new ConnectionInfo(name, true);
        MAIN.post(() -> callback.onConnectionInitiated(endpointId, outgoing));
        MAIN.post(() -> other.lifecycle.get(this.endpointId).onConnectionInitiated(this.endpointId, incoming));
        return Tasks.forResult(null);
    }

    public Task<Void> acceptConnection(String endpointId, PayloadCallback payloadCallback) {
        ConnectionsClient other = device(endpointId);
        accepted.put(endpointId, payloadCallback);
        if (other != null && other.accepted.containsKey(this.endpointId)) {
            connected.add(endpointId);
            other.connected.add(this.endpointId);
            result(endpointId, ConnectionsStatusCodes.STATUS_OK);
            other.result(this.endpointId, ConnectionsStatusCodes.STATUS_OK);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> rejectConnection(String endpointId) {
        ConnectionsClient other = device(endpointId);
        result(endpointId, ConnectionsStatusCodes.STATUS_CONNECTION_REJECTED);
        if (other != null) other.result(this.endpointId, ConnectionsStatusCodes.STATUS_CONNECTION_REJECTED);
        return Tasks.forResult(null);
    }

    private void result(String otherId, int statusCode) {
        ConnectionLifecycleCallback callback = lifecycle.get(otherId);
        if (callback != null) MAIN.post(() -> callback.onConnectionResult(otherId, new ConnectionResolution(new Status(statusCode))));
    }

    public Task<Void> sendPayload(String endpointId, Payload payload) {
        ConnectionsClient other = device(endpointId);
        if (other == null || !connected.contains(endpointId)) {
            return Tasks.forException(new IllegalStateException("not connected to " + endpointId));
        }
        PayloadCallback callback = other.accepted.get(this.endpointId);
        // Only onPayloadReceived is posted, and onPayloadTransferUpdate never runs on either end,
        // whereas the real service reports a transfer update for bytes payloads too.
        MAIN.post(() -> callback.onPayloadReceived(this.endpointId, payload));
        return Tasks.forResult(null);
    }

    public void disconnectFromEndpoint(String endpointId) {
        ConnectionsClient other = device(endpointId);
        connected.remove(endpointId);
        accepted.remove(endpointId);
        lifecycle.remove(endpointId);
        if (other != null && other.connected.remove(this.endpointId)) {
            other.accepted.remove(this.endpointId);
            ConnectionLifecycleCallback callback = other.lifecycle.remove(this.endpointId);
            if (callback != null) MAIN.post(() -> callback.onDisconnected(this.endpointId));
        }
    }

    public void stopAllEndpoints() {
        stopAdvertising();
        stopDiscovery();
        for (String id : new ArrayList<>(connected)) disconnectFromEndpoint(id);
    }
}
