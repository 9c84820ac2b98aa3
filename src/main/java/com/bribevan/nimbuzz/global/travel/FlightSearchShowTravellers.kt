/*
 * Builds a callback that sets the view model flag that shows the traveller modal.
 */
package com.bribevan.nimbuzz.global.travel

internal fun showTravellers(viewModel: FlightSearchViewModel): () -> Unit = { viewModel.showTravellerModal = true }
