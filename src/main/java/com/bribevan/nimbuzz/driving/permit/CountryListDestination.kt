/*
 * Supplies a composable lambda, run with the AnimatedContentScope receiver that navigation-compose
 * destinations use, which renders DrivingCountryList with no arguments.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Navigation destination content; the back-stack entry is ignored, so this route renders the same
 * country list whatever arguments it carries.
 */
internal object CountryListDestination {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        DrivingCountryList()
    }
}
