package com.bribevan.nimbuzz.global.travel

/**
 * Place and carrier fields hold ID strings; durationInMinutes is a whole number, for example 135
 * for two hours fifteen.
 */
data class GlobalLeg(
    // Leg origin and destination
    val originPlaceId: String,
    val destinationPlaceId: String,
    val departureDateTime: GlobalDateTime,
    val arrivalDateTime: GlobalDateTime,
    // Leg duration in minutes
    val durationInMinutes: Int,
    val stopCount: Int,
    // Carriers associated with this leg
    val marketingCarrierIds: List<String>,
    val operatingCarrierIds: List<String>,
    // List of IDs of the segments of this leg
    val segmentIds: List<String>
)
