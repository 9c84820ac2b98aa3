/*
 * Click handler that selects a category in the view model, empties the view model's school list,
 * then navigates to the school list route.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.navigation.NavController

internal class CategoryListSelectAction(
    private val viewModel: SchoolViewModel,
    private val category: SchoolCategory,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedCategory = category
        viewModel.schools.clear()
        navController.navigate(SchoolRoutes.List.route)
    }
}
