/*
 * Holds three lists of scored itinerary ids: best, cheapest and fastest.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalSortingOptions(
    val best: List<GlobalSortingOption>,
    val cheapest: List<GlobalSortingOption>,
    val fastest: List<GlobalSortingOption>
)
