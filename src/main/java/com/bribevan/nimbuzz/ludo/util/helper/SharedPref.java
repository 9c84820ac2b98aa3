/*
 * Wraps one private preference file for booleans, strings, floats and longs; init must run before
 * any read or write, since every method uses the static field it sets.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The games' own preference file, opened by StartApp.
 */
public final class SharedPref {

    private static SharedPreferences sPrefs;

    private SharedPref() {
    }

    public static void init(Context context) {
        sPrefs = context.getSharedPreferences("ludo_six_prefs", Context.MODE_PRIVATE);
    }

    public static boolean readBoolean(String key) {
        return sPrefs.getBoolean(key, false);
    }

    public static void write(String key, boolean value) {
        // apply changes the in-memory value at once and writes to disk in the background.
        sPrefs.edit().putBoolean(key, value).apply();
    }

    public static String read(String key, String defValue) {
        return sPrefs.getString(key, defValue);
    }

    public static void write(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }

    public static float readFloat(String key, float defValue) {
        return sPrefs.getFloat(key, defValue);
    }

    public static void write(String key, float value) {
        sPrefs.edit().putFloat(key, value).apply();
    }

    public static long readLong(String key) {
        // A missing key reads as 0, as readBoolean's reads as false; a key stored with another
        // type makes the getter throw ClassCastException.
        return sPrefs.getLong(key, 0);
    }

    public static void write(String key, long value) {
        sPrefs.edit().putLong(key, value).apply();
    }
}
