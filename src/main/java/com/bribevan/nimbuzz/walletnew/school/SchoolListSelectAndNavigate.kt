/*
 * Click callback that stores the chosen school on the shared view model and then navigates to the
 * detail route, so the selection is already set when navigation begins.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.navigation.NavController

internal class SchoolListSelectAndNavigate(
    private val viewModel: SchoolViewModel,
    private val school: SchoolList,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedSchool = school
        navController.navigate(SchoolRoutes.Detail.route)
    }
}
