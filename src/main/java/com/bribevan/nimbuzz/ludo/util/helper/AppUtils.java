/*
 * Builds identifier strings, either from a random UUID or by joining a sender value with a time
 * value.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import java.util.UUID;

public final class AppUtils {

    private static final String MESSAGE_ID_SEPARATOR = "__";

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Joins with a double underscore; for example, from 12 and timeStamp 345 give "12__345".
     */
    public static String getUniqueId(long from, long timeStamp) {
        return from + MESSAGE_ID_SEPARATOR + timeStamp;
    }

    /**
     * Uses a single underscore here, not MESSAGE_ID_SEPARATOR.
     */
    public static String getUniqueId(String from) {
        return from + "_" + TimeUtil.currentTime();
    }

    private AppUtils() {
        // This utility class is not publicly instantiable
    }


}
