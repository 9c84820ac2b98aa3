/*
 * Key-value bag of server fields, with reads guarded by a lock object; ParseMapper copies every
 * entry onto a ParseUser.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.models;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RemoteObject {
    /**
     * Lock object held by containsKey, get, getString and keySet while they read serverData.
     */
    final Object mutex = new Object();
    Map<String, Object> serverData = new HashMap<>();

    public static RemoteObject create() {
        return new RemoteObject();
    }

    public boolean containsKey(String key) {
        synchronized (mutex) {
            return serverData.containsKey(key);
        }
    }

    public Object get(String key) {
        synchronized (mutex) {
            Object value = serverData.get(key);
            if (value == null) {
                return null;
            }

            return value;
        }
    }

    /**
     * Returns null both for a missing key and for a value of another type, so a stored Integer 5
     * gives null.
     */
    public String getString(String key) {
        synchronized (mutex) {
            Object stringValue = serverData.get(key);
            return (stringValue instanceof String) ? (String) stringValue : null;
        }
    }


    /**
     * Callers cannot add or remove keys through the returned set.
     */
    public Set<String> keySet() {
        synchronized (mutex) {
            return Collections.unmodifiableSet(serverData.keySet());
        }
    }

    public void put(String key, Object o) {
        serverData.put(key, o);
    }
}
