/*
 * Points the location modal at the given leg index and marks the pick as the TO location.
 */
package com.bribevan.nimbuzz.global.travel

internal fun openToLocation(viewModel: FlightSearchViewModel, index: Int): () -> Unit = {
    viewModel.showLocationModalForLegIndex = index
    viewModel.selectedLocationType = FlightSearchViewModel.LocationType.TO
}
