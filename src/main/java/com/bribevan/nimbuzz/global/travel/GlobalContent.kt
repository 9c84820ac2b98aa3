/*
 * Bundles search results, stats and sorting options, and orders itinerary ids by a named sort.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalContent(
    var results: GlobalResults,
    val stats: GlobalStats,
    val sortingOptions: GlobalSortingOptions
) {
    fun getItineraries(sort : String): List<String> {
        val itineraries = results.itineraries.keys.toList()
        // Known sorts keep the option list's order but drop ids missing from results; any other
        // string returns the results' key order.
        return when (sort) {
            "fastest" -> {
                sortingOptions.fastest.map { it.itineraryId }.filter { itineraries.contains(it) }
            }
            "best" -> {
                sortingOptions.best.map { it.itineraryId }.filter { itineraries.contains(it) }
            }
            "cheapest" -> {
                sortingOptions.cheapest.map { it.itineraryId }.filter { itineraries.contains(it) }
            }
            else -> itineraries
        }
    }
}
