/*
 * Supplies the composable body for the flight-search navigation destination.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Hands FlightSearchScreen a callback that navigates the given controller to whatever route string
 * the screen passes in.
 */
internal fun flightSearchDestination(
    viewModel: FlightSearchViewModel,
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    FlightSearchScreen(viewModel, navigateToRoute(navController))
}
