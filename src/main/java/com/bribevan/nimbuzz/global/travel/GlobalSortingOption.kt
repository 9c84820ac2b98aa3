/*
 * Pairs a numeric score with the id of one itinerary.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalSortingOption(
    val score: Double,
    val itineraryId: String
)
