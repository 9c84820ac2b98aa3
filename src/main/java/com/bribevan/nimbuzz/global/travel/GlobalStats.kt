/*
 * Wraps a single GlobalItineraryStats value under the itineraries field.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalStats(
    val itineraries: GlobalItineraryStats
)
