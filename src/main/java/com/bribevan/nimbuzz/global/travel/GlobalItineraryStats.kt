package com.bribevan.nimbuzz.global.travel

/**
 * Holds the minimum and maximum itinerary durations with total, stop and airport-change figures.
 */
data class GlobalItineraryStats(
    // Minimum duration of an itinerary
    val minDuration: Int,
    // Maximum duration of an itinerary
    val maxDuration: Int,
    val total: GlobalTotalStats,
    val stops: GlobalStopsStats,
    val hasChangeAirportTransfer: Boolean
)
