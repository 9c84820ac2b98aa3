/*
 * Carries one nullable status string, defaulting to null; Serializable.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import java.io.Serializable

data class LiveStreamUpdateModel(
    val status: String? = null
) : Serializable
