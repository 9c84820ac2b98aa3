/*
 * Back callback that moves up one destination through the NavController's navigateUp.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.navigation.NavController

internal class NavigateUpAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
