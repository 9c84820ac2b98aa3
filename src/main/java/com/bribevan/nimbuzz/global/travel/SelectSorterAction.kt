/*
 * When invoked, it stores the sort option lowercased as the view model's selectedSorter, so
 * "Price" becomes "price".
 */
package com.bribevan.nimbuzz.global.travel

class SelectSorterAction(
    private val viewModel: FlightSearchViewModel,
    private val sortOption: String
) : () -> Unit {
    override operator fun invoke() {
        viewModel.selectedSorter = sortOption.lowercase()
    }
}
