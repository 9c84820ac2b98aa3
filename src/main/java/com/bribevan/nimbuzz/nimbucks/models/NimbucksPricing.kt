/*
 * Holds one pricing entry; totalCost and totalNimbucks are Strings, not numbers.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class NimbucksPricing(
    val _id: String,
    val name: String,
    val totalCost: String,
    val totalNimbucks: String
)
