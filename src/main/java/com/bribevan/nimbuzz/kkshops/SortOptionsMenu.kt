/*
 * Fills the sort dropdown with one item per fixed sort label; each shows its label and, on click,
 * stores it and closes the menu.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class SortOptionsMenu(
    private val selectedOptions: MutableState<FilterProductOptions>,
    private val expanded: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        listOf("Price Low to High", "Price High to Low", "Featured", "Newest")
            .forEach { sort ->
                DropdownMenuItem(
                    text = SortItemText(sort),
                    onClick = remember(selectedOptions, sort, expanded) {
                        // Keyed on label and both states, so each item keeps its own handler
                        // across recompositions.
                        SortItemClick(sort, selectedOptions, expanded)
                    }
                )
            }
    }
}
