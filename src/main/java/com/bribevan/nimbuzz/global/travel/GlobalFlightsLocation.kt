package com.bribevan.nimbuzz.global.travel

/**
 * name and parentName are var, so they can be replaced after construction; the other fields are
 * fixed once built.
 */
data class GlobalFlightsLocation(
    val entityId: String,
    val parentId: String,
    // The name of the location
    var name: String,
    val type: String,
    val iata: String,
    val coordinates: Coordinates,
    // The name of the parent location
    var parentName: String? = null
) {
    data class Coordinates(
        val latitude: Double, val longitude: Double
    )
}
