/*
 * Callback contract for connection success, failure with reason, and disconnect.
 */
package com.bribevan.nimbuzz.livestreams.utils

interface ConnectionChecker {
    fun onConnectionSuccess()

    fun onConnectionFailed(reason: String)

    fun onDisconnect()
}
