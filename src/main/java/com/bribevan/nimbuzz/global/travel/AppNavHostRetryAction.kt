/*
 * Builds a retry callback that clears the previous flight response and then fetches again.
 */
package com.bribevan.nimbuzz.global.travel

internal fun retryFlightSearch(viewModel: FlightSearchViewModel): () -> Unit = {
    viewModel.flightResponse = null
    viewModel.fetchFlights()
}
