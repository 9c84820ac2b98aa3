package com.bribevan.nimbuzz.ludo.util.helper;

public final class AndroidUtil {

    private AndroidUtil() {
    }

    /** Sleeps the calling thread; an interrupt ends the sleep early. */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
