/*
 * Shows the selected school's logo as a 100 dp cropped image, centred at the top of a full-width
 * column, as one item of a lazy list.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

internal class SchoolDetailLogoItem(private val viewModel: SchoolViewModel) {
    @Composable
    fun Content(item: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no selected school or no logo, an empty string is passed as the image source
            // and "Image" as the fourth argument; otherwise the logo string fills both.
            AutoLoadingImage(
                LocalContext.current,
                viewModel.selectedSchool?.logo ?: "",
                Modifier.size(100.dp),
                viewModel.selectedSchool?.logo ?: "Image",
                ContentScale.Crop,
            )
        }
    }
}
