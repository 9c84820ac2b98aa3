/*
 * Pairs an integer status with a message text for an UpdateKyc result.
 */
package com.bribevan.nimbuzz.call.new_webrtc.apprtc.model

data class UpdateKyc(
    val status: Int,
    val message: String
)
