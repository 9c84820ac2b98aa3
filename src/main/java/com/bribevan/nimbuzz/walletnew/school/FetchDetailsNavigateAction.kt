package com.bribevan.nimbuzz.walletnew.school

import w5.l_2

internal class FetchDetailsNavigateAction(private val navController: l_2) : () -> Unit {
    override fun invoke() {
        // Navigation only; no view model state is changed before leaving.
        l_2.V(navController, SchoolRoutes.FetchedDetails.route, null, null, 6, null)
    }
}
