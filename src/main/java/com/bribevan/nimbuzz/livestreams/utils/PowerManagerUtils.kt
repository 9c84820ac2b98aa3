/*
 * Holds one shared partial wake lock that keeps the CPU running: wakeMobile creates it on first
 * use and acquires it if it is not held, and release frees it only while it is held, so repeat
 * calls on either side do nothing.
 */
package com.bribevan.nimbuzz.livestreams.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager
import com.bribevan.nimbuzz.BribevanApp

object PowerManagerUtils {
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * The lock is acquired with no timeout, so it stays held until release is called.
     */
    @SuppressLint("WakelockTimeout")
    fun wakeMobile() {
        val powerManager = BribevanApp.getAppContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (wakeLock == null) wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE, BribevanApp.getAppContext().packageName)
        if (wakeLock != null) {
            if (!wakeLock!!.isHeld) {
                wakeLock!!.acquire()
            }
        }
    }
    fun release() {
        if (wakeLock != null) {
            if (wakeLock!!.isHeld) {
                wakeLock?.release()
            }
        }
    }
}
