/*
 * Draws one row of the category list: a 40 dp cropped logo beside the category name, with the
 * whole row clickable. A click runs CategoryListSelectAction, which stores the category in the
 * view model, clears its schools and opens the school list route.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class CategoryListItem(
    private val items: List<SchoolCategory>,
    private val viewModel: SchoolViewModel,
    private val navController: NavController
) {
    @Composable
    fun Content(index: Int) {
        // This throws if the index is outside the list's bounds.
        val category = items[index]
        // The same 15 dp is used for the row's padding and for the gap between the logo and the
        // name.
        val padding = 15.dp
        Row(
            modifier = Modifier
                .clickable(onClick = CategoryListSelectAction(viewModel, category, navController))
                .padding(padding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null logo or name is shown as an empty string.
            AutoLoadingImage(LocalContext.current, category.logo ?: "", Modifier.size(40.dp), "Image", ContentScale.Crop)
            Text(category.name ?: "", Modifier.padding(start = padding))
        }
    }
}
