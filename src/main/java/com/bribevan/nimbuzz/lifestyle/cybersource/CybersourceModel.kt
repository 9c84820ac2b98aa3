/*
 * Holds one entry's day, amount, post, distance, coordinates and location name as strings.
 */
package com.bribevan.nimbuzz.lifestyle.cybersource

data class CybersourceModel(
    var day: String,
    var amount: String,
    val post: String,
    val distance: String,
    val latitude: String,
    val locationName: String,
    val longitude: String
)
