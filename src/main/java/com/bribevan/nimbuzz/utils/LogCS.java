/*
 * Thin wrappers over android.util.Log. The one-argument forms use TAG, the two-argument forms the
 * caller's tag, and custom logs at verbose level. Every message goes through String.valueOf, so a
 * null message is logged as the text "null".
 */
package com.bribevan.nimbuzz.utils;

import android.util.Log;

import retrofit2.Call;

/**
 * Logging helpers under one tag; the two-argument forms take their own tag.
 */
public class LogCS {

    public static final String TAG = "LogCS";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void custom(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void custom(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    /**
     * Logs the method and URL of a Retrofit call.
     */
    public static void logCallRetro(Call<?> call) {
        if (call != null) {
            // A null call logs nothing; otherwise only the method and URL are written, at debug
            // level under TAG.
            Log.d(TAG, call.request().method() + " " + call.request().url());
        }
    }
}
