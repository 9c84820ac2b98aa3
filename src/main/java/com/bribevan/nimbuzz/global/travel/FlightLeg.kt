/*
 * Describes one trip segment and turns it into a string map shaped like the entries of
 * FlightSearchRequest.trips.
 */
package com.bribevan.nimbuzz.global.travel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

data class FlightLeg(
    val id: UUID = UUID.randomUUID(),
    var fromLabel: String = "",
    var from: String = "",
    var toLabel: String = "",
    var to: String = "",
    var departureDate: Date = Date(),
    var returnDate: Date = Date()
) {
    /**
     * Emits only from, to and the departure date, so labels, id and returnDate never reach the
     * map.
     */
    fun toDictionary(): Map<String,String> {
        // Locale.US keeps ASCII digits, whatever numerals the device locale uses.
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return mapOf(
            "from" to from,
            "to" to to,
            "date" to fmt.format(departureDate)
        )
    }
}
