/*
 * Shows a short toast from any thread by posting it to the main thread with no delay.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.widget.Toast;

import com.bribevan.nimbuzz.BribevanApp;

public final class Toaster {

    private Toaster() {
    }

    public static void info(String message) {
        HandlerUtil.postForeground(() -> Toast.makeText(BribevanApp.getAppContext(), message, Toast.LENGTH_SHORT).show(), 0);
    }
}
