// Stand-in for Firebase Crashlytics: log lines go to the local log only; no reports are sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;
    /**
     * False until set in this stub; real collection starts enabled.
     */
    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void log(String message) {
        if (collectionEnabled) Log.i("FirebaseCrashlytics", message);
    }
}
