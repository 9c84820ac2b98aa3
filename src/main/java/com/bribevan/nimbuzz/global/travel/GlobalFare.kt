/*
 * Holds the booking and fare basis codes for the segment named by segmentId.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalFare(
    val segmentId: String,
    val bookingCode: String,
    val fareBasisCode: String
)
