package com.bribevan.nimbuzz.kkshops

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bribevan.nimbuzz.kkshops.model.category.Category

internal class CategoryItemText(
    private val category: Category
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each underscore becomes a space before the first letter is capitalised, e.g. "home_decor" becomes "home
        // decor".
        Text(category.categoryName.replace("_", " ").replaceFirstChar { it.uppercase() })
    }
}
