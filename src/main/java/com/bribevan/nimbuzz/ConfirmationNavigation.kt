/*
 * Sets navigation options that pop the back stack up to and including the graph's start
 * destination, so the destination being opened ends up with nothing beneath it.
 */
package com.bribevan.nimbuzz

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

class ConfirmationNavigation (private val navController: NavController) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navController.graph.startDestinationId.let{
            navOptions.popUpTo(it) {
                        // pop up to the start destination, inclusive
                        inclusive = true
                    }
        }
    }
}
