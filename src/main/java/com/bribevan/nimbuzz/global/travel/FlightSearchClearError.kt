/*
 * Builds a callback that resets the view model's error flag to false.
 */
package com.bribevan.nimbuzz.global.travel

internal fun clearErrorMessage(viewModel: FlightSearchViewModel): () -> Unit = { viewModel.hasErrorMessage = false }
