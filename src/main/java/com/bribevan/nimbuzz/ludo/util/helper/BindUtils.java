/*
 * Null-safe defaults for binding: a null string becomes "", and any int at or below zero, e.g. -3,
 * becomes 0.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

public final class BindUtils {

    public static String format(String param) {
        return param == null ? "" : param;
    }

    public static int format(int param) {
        return param > 0 ? param : 0;
    }
}
