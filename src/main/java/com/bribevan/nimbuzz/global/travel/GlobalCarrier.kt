/*
 * Holds a carrier's name, codes and image URL; allianceId stays a plain string.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalCarrier(
    val name: String,
    val allianceId: String,
    val imageUrl: String,
    val iata: String,
    val icao: String,
    val displayCode: String
)
