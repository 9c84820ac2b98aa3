/*
 * Holds five integer rating scores, one per category, and checks no range.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalRatingBreakdown(
    val customerService: Int,
    val reliablePrices: Int,
    val clearExtraFees: Int,
    val easeOfBooking: Int,
    val other: Int
)
