package com.bribevan.nimbuzz

import w5.u_2
import w5.x

/**
 * Navigation options that pop back to the graph's start destination.
 */
class ConfirmationNavigation (private val navController: u_2) : Function1<x, Unit> {
    override fun invoke(navOptions: x) {
        navController.H().N().let{
            navOptions.c(it) {
                        // pop up to the start destination, inclusive
                        c(true)
                    }
        }
    }
}
