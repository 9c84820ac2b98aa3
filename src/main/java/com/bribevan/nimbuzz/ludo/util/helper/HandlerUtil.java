package com.bribevan.nimbuzz.ludo.util.helper;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerUtil() {
    }

    /** Runs the task on the main thread after the delay. */
    public static void postForeground(Runnable runnable, long delayMillis) {
        // Even a zero delay runs later in the main queue, never inline.
        MAIN.postDelayed(runnable, delayMillis);
    }
}
