package com.bribevan.nimbuzz.ludo.util.helper;

public final class TimeUtil {

    private TimeUtil() {
    }

    /** Now, in milliseconds since the epoch. */
    public static long currentTime() {
        // Wall-clock time, so it jumps when the device clock is changed.
        return System.currentTimeMillis();
    }
}
