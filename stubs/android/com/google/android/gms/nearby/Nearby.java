// Stand-in for Google Play services Nearby (com.google.android.gms:play-services-nearby): the Connections API, played between the clients of one process.
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.connection.ConnectionsClient;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Each context given here stands for one device: the same context always gets the same client.
 */
public final class Nearby {

    private static final Map<Context, ConnectionsClient> CLIENTS = new IdentityHashMap<>();

    private Nearby() {
    }

    public static synchronized ConnectionsClient getConnectionsClient(Context context) {
        ConnectionsClient client = CLIENTS.get(context);
        if (client == null) {
            client = new ConnectionsClient();
            CLIENTS.put(context, client);
        }
        return client;
    }
}
