/*
 * Compose content for a read-only category picker that sits inside an exposed dropdown menu box.
 * It shows a text field with the selected category's name and a menu listing "All" plus each
 * loaded category. State is shared through the three holders passed to the constructor, which the
 * caller owns. invoke must be called from within the box's scope, which supplies both the anchor
 * modifier and the menu composable.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.bribevan.nimbuzz.kkshops.model.category.Category

@OptIn(ExperimentalMaterial3Api::class)
internal class CategoryDropdownMenuBoxContent(
    private val categories: SnapshotStateList<Category>,
    private val categoriesExpanded: MutableState<Boolean>,
    private val selectedOptions: MutableState<FilterProductOptions>
) {
    @Composable
    operator fun invoke(exposedDropdownMenuBox: ExposedDropdownMenuBoxScope) {
        // Looks up the name by id. If the options' category matches no loaded id, for example
        // after "All" stores "", the field shows "All".
        val selectedCategoryName = categories.firstOrNull {
            it._id == selectedOptions.value.category
        }?.categoryName ?: "All"

        TextField(
            value = selectedCategoryName,
            onValueChange = {},
            label = { Text("Category") },
            readOnly = true,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = categoriesExpanded.value)
            },
            colors = ExposedDropdownMenuDefaults.textFieldColors(),
            modifier = with(exposedDropdownMenuBox) { Modifier.fillMaxWidth().menuAnchor() }
                .background(Color.White)
        )

        exposedDropdownMenuBox.ExposedDropdownMenu(
            expanded = categoriesExpanded.value,
            onDismissRequest = { categoriesExpanded.value = false }
        ) {
            // Entry that clears the category filter
            DropdownMenuItem(
                text = { Text("All") },
                onClick = {
                    selectedOptions.value.category = ""
                    categoriesExpanded.value = false
                }
            )
            // Items follow the list's order. Choosing one stores its id, not its name, and then
            // closes the menu.
            categories.forEach { category ->
                DropdownMenuItem(
                    text = { Text(category.categoryName) },
                    onClick = {
                        selectedOptions.value.category = category._id
                        categoriesExpanded.value = false
                    }
                )
            }
        }
    }
}
