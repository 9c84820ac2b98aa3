/*
 * Builds the search action's icon content, which shows a spinner instead of the search icon while
 * the view model reports loading.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun flightSearchActionIcon(viewModel: FlightSearchViewModel): @Composable () -> Unit = {
    if (viewModel.isLoading) {
        // Sized to 24dp, the standard icon size, so the action keeps its size when loading
        // toggles.
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    } else {
        Icon(Icons.Default.Search, contentDescription = "Search")
    }
}
