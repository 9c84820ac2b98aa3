/*
 * A top-level ConnectionChecker whose three callbacks do nothing, reached from Java through the
 * class ConnectionCheckerKt.
 */
@file:JvmName("ConnectionCheckerKt")

package com.bribevan.nimbuzz.livestreams.utils

val connectionChecker: ConnectionChecker = object : ConnectionChecker {
        override fun onConnectionSuccess() {
        }

        override fun onConnectionFailed(reason: String) {
        }

        override fun onDisconnect() {
        }
    }
