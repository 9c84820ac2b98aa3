package com.bribevan.nimbuzz.global.travel

/**
 * How many itineraries fall in a group, with the lowest price among them.
 */
data class GlobalTotalStats(
    val count: Int,
    val minPrice: GlobalPrice
)
