/*
 * Body for searchFlights: trip maps plus cabin, passenger and session fields.
 */
package com.bribevan.nimbuzz.global.travel

data class FlightSearchRequest(
    val trips: List<Map<String,String>>,
    val cabin: String,
    val adults: Int,
    val children: List<Int>,
    val directFlight: Int,
    val sessionToken: String
)
