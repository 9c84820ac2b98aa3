/*
 * Each constant carries a readable route string for one booking step.
 */
package com.bribevan.nimbuzz.walletnew.bus

enum class BusRoutes(val route: String) {
    SelectRoute("Search Bus"),
    List("Select Bus"),
    SelectSeat("Select Seat"),
    AddInfo("Confirm Booking"),
}
