/*
 * Holds an itinerary's pricing options, leg IDs and optional sustainability data.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalItinerary(
    val pricingOptions: List<GlobalPricingOption>,
    val legIds: List<String>,
    val sustainabilityData: String?,
)
