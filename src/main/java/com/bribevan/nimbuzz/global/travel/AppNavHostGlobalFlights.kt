/*
 * Supplies the composable body for the global-flights navigation destination.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * The screen's callback, built by openFlightDetail, stores the detail URL in the shared url state
 * before navigating, and the flight-detail destination then reads it.
 */
internal fun globalFlightsDestination(
    viewModel: FlightSearchViewModel,
    navController: NavController,
    url: MutableState<String?>
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    GlobalFlightsScreen(viewModel, openFlightDetail(navController, url))
}
