package com.bribevan.nimbuzz.ludo.util;

public final class AppConstants {

    /**
     * Request code for the check-settings result; it must not clash with other request codes.
     */
    public static final int REQUEST_CHECK_SETTINGS = 534;


    private AppConstants() {
        // This utility class is not publicly instantiable
    }
}
