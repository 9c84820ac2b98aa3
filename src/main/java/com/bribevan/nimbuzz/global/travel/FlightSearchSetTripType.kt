/*
 * Builds a click callback that records the given trip type string in the view model.
 */
package com.bribevan.nimbuzz.global.travel

internal fun selectTripType(viewModel: FlightSearchViewModel, type: String): () -> Unit = { viewModel.selectedTripType = type }
