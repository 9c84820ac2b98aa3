/*
 * Pairs nullable receiver and stream strings, defaulting to null; Serializable.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import java.io.Serializable

data class Params(
    val receiver: String? = null,
    val stream: String? = null,
) : Serializable
