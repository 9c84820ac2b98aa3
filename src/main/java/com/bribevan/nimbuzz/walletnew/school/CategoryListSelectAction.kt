package com.bribevan.nimbuzz.walletnew.school

import w5.l_2

internal class CategoryListSelectAction(
    private val viewModel: SchoolViewModel,
    private val category: SchoolCategory,
    private val navController: l_2
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedCategory = category
        // Drops the previous category's schools before navigating, so the list screen starts empty
        // for the new category.
        viewModel.schools.clear()
        l_2.V(navController, SchoolRoutes.List.route, null, null, 6, null)
    }
}
