package com.bribevan.nimbuzz.kkshops

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bribevan.nimbuzz.kkshops.model.category.Category
import kotlin.text.o_2

internal class CategoryItemText(
    private val category: Category
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each underscore becomes a space before o_2.q is applied, e.g. "home_decor" becomes "home
        // decor".
        Text(o_2.q(category.categoryName.replace("_", " ")))
    }
}
