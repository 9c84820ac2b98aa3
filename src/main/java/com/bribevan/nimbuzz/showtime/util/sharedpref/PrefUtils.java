/*
 * Reads and writes typed values in one private preferences file named by PREF_NAME.
 */
package com.bribevan.nimbuzz.showtime.util.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The showtime session values (id, token, activeSubProfile, ...) in their own preferences file.
 */
public class PrefUtils {

    private static final String PREF_NAME = "showtime_pref";
    private final SharedPreferences preferences;

    private PrefUtils(Context context) {
        // The application context is used, so an instance never holds an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static PrefUtils getInstance(Context context) {
        // Each call builds a new wrapper; the platform returns the same SharedPreferences for the
        // same name, so instances see each other's writes.
        return new PrefUtils(context);
    }

    public int getIntValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setValue(String key, int value) {
        // apply writes to disk in the background, but the new value can be read at once.
        preferences.edit().putInt(key, value).apply();
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }
}
