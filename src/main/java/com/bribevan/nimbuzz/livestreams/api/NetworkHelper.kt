package com.bribevan.nimbuzz.livestreams.api

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity check for the live-stream view models: whether the device has a connected network.
 */
class NetworkHelper(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when there is no active network, and also while the active one is still
        // connecting.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
