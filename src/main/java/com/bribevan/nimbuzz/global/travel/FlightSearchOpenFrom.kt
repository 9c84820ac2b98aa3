/*
 * Points the location modal at the given leg index and marks the pick as the FROM location.
 */
package com.bribevan.nimbuzz.global.travel

internal fun openFromLocation(viewModel: FlightSearchViewModel, index: Int): () -> Unit = {
    viewModel.showLocationModalForLegIndex = index
    viewModel.selectedLocationType = FlightSearchViewModel.LocationType.FROM
}
