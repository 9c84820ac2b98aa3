/*
 * Renders one school cell for a lazy grid: the Item extension picks the SchoolList at the given
 * index and shows its logo above its centred name in a column. The whole column is clickable, and
 * its click handler is a SchoolListSelectAndNavigate built from the view model, that entry and the
 * nav controller. The items list must match the list the grid was sized from, because the index is
 * used on it directly.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class ItemContent(
    private val items: List<SchoolList>,
    private val viewModel: SchoolViewModel,
    private val navController: NavController
) {
    @Composable
fun LazyGridItemScope.Item(index: Int) {
    // An index outside items throws IndexOutOfBoundsException.
    val list = items[index]
    Column(
        modifier = Modifier
            .clickable(
                onClick = SchoolListSelectAndNavigate(viewModel, list, navController)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        // A null logo is passed on as an empty string; the image fills an 80dp box with 5dp bottom
        // padding and is cropped.
        AutoLoadingImage(
            context = context,
            imageUrl = list.logo ?: "",
            modifier = Modifier
                .size(80.dp)
                .padding(bottom = 5.dp),
            description = "Image",
            contentScale = ContentScale.Crop
        )
        // A null name shows as empty text, and full width lets the centring apply across the cell.
        Text(
            text = list.name ?: "",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
}
