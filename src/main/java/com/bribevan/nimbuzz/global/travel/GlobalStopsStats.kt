/*
 * Holds one GlobalStopStats each for direct, one-stop and two-plus-stop groups.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalStopsStats(
    val direct: GlobalStopStats,
    val oneStop: GlobalStopStats,
    val twoPlusStops: GlobalStopStats
)
