package com.bribevan.nimbuzz.ludo.util.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Device helpers.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** The device's ANDROID_ID (empty when there is none). */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes "", so callers never receive null.
        return id == null ? "" : id;
    }
}
