/*
 * Adds one clickable card per eSIM to a lazy list, showing its package name and purchase date. The
 * source is a snapshot state list, so adding or removing eSIMs updates the cards. Each card's
 * click handler comes from simCardClick, built with the shared view model and nav controller.
 */
package com.bribevan.nimbuzz.esim

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

class MyEsimsSimsContent(
    private val sims: SnapshotStateList<InstallationInstruction>,
    private val viewModel: EsimViewModel,
    private val navController: NavController,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // No key is passed, so cards are tracked by their position in the list.
        scope.items(sims) { sim ->
            Card(
                modifier = Modifier
                    .padding(20.dp)
                    .clickable(onClick = sim.simCardClick(viewModel, navController))
                    .fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier.padding(10.dp),
                ) {
                    // A null package name shows as blank.
                    Text(sim.packageName ?: "")
                }
                Row(
                    modifier = Modifier.padding(10.dp),
                ) {
                    // If createdAt is null, string concatenation prints "null".
                    Text(
                        text = "Purchased Date: " + sim.createdAt,
                        fontSize = 10.sp,
                    )
                }
            }
        }
    }
}
