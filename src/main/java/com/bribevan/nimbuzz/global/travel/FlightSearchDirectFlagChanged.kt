/*
 * Builds a callback that writes the new direct-flights choice into the view model.
 */
package com.bribevan.nimbuzz.global.travel

internal fun updateDirectFlights(viewModel: FlightSearchViewModel): (Boolean) -> Unit = { viewModel.directFlights = it }
