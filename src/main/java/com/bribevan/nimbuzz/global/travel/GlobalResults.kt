/*
 * Gathers search results into string-keyed maps, one for each kind of entity.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalResults(
    var itineraries: MutableMap<String, GlobalItinerary>,
    val legs: Map<String, GlobalLeg>,
    val segments: Map<String, GlobalSegment>,
    val places: Map<String, GlobalPlace>,
    val carriers: Map<String, GlobalCarrier>,
    val agents: Map<String, GlobalAgent>,
    val alliances: Map<String, GlobalAlliance>
)
