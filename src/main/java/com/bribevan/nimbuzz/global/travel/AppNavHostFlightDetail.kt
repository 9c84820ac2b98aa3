/*
 * Supplies the composable body for the flight-detail navigation destination.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

/**
 * Reads url.value when composing, so the URL should be set before navigating here; a null value is
 * passed through unchanged.
 */
internal fun flightDetailDestination(
    viewModel: FlightSearchViewModel,
    url: MutableState<String?>
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    GlobalFlightDetailScreen(viewModel, url.value)
}
