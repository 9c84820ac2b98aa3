/*
 * Wraps session token, status and action around content; only content can be reassigned.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalFlightResponse(
    val sessionToken: String,
    val status: String,
    val action: String,
    var content: GlobalContent
)
