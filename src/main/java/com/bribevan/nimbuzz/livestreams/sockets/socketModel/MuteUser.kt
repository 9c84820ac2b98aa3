/*
 * Pairs nullable stream and user strings, both defaulting to null; Serializable.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import java.io.Serializable

data class MuteUser(
    val stream: String? = null,
    val user: String? = null,
) : Serializable
