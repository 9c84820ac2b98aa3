/*
 * Used as a click handler, it passes a fixed detail route and the deep link of the first item of
 * the first pricing option to onNavigate, or an empty string when either is missing.
 */
package com.bribevan.nimbuzz.global.travel

class NavigateToDetailAction(
    private val itinerary: GlobalItinerary,
    private val onNavigate: (String, String) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        val firstOption = itinerary.pricingOptions.firstOrNull()
        val firstItem = firstOption?.items?.firstOrNull()
        onNavigate("globalFlightDetail/1", firstItem?.deepLink ?: "")
    }
}
