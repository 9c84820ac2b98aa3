package com.bribevan.nimbuzz.global.travel

/**
 * A local date and time of a leg or segment as the flight search sends it, in separate fields.
 */
data class GlobalDateTime(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int
)
