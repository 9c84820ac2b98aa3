package com.bribevan.nimbuzz.utilskuraakani;

/**
 * Process-wide holder of the last known device position; 0, 0 until a screen stores one.
 */
public class DataHolder {

    /**
     * Lost when the process dies; nothing here persists it.
     */
    public static double lastKnownLat;
    public static double lastKnownLng;
}
