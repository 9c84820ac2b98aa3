/*
 * Click action that navigates the given controller to the fetched-details route.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.navigation.NavController

internal class FetchDetailsNavigateAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(SchoolRoutes.FetchedDetails.route)
    }
}
