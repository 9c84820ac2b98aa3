// Stand-in for Firebase Cloud Messaging: a push message (sender and data pairs).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final String from;
    private final Map<String, String> data;

    /** Reads "from" and every other string extra of a push bundle as a data pair. */
    public RemoteMessage(Bundle bundle) {
        this.from = bundle.getString("from");
        this.data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!key.equals("from") && value instanceof String) data.put(key, (String) value);
        }
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
