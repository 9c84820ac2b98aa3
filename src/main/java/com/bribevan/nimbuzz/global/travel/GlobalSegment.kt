/*
 * Holds one travel leg: origin and destination place ids, departure and arrival times, duration in
 * minutes, flight number, carrier ids.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalSegment(
    val originPlaceId: String,
    val destinationPlaceId: String,
    val departureDateTime: GlobalDateTime,
    val arrivalDateTime: GlobalDateTime,
    val durationInMinutes: Int,
    val marketingFlightNumber: String,
    val marketingCarrierId: String,
    val operatingCarrierId: String
)
