/*
 * A padded button whose label comes from SchoolHomeComposables.searchButtonText. Clicking it
 * navigates to the fetched-details route through FetchDetailsNavigateAction. A new action object
 * is built on each recomposition.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

internal class FetchDetailsItem(private val navController: NavController) {
    @Composable
    fun Content() {
        Button(
            onClick = FetchDetailsNavigateAction(navController),
            modifier = Modifier.padding(10.dp),
            content = SchoolHomeComposables.searchButtonText
        )
    }
}
