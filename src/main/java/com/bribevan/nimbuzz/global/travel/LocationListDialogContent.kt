/*
 * Shows a list of locations as rows in a lazy column. Tapping a row writes that location into one
 * flight leg held by the view model, then closes the dialog. The class is itself a function over
 * LazyListScope, so it can be passed wherever list content is expected. The view model's
 * showLocationModalForLegIndex picks the leg, and selectedLocationType picks whether the from or
 * the to end is filled.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class LocationListDialogContent(
    private val filteredLocations: List<GlobalFlightsLocation>,
    private val viewModel: FlightSearchViewModel,
    private val onDismiss: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Rows are keyed by entityId, so each id in filteredLocations must be unique, since lazy
        // lists reject duplicate keys.
        lazyColumn.items(filteredLocations, key = { it.entityId }){
            // A null parentName shows an empty supporting line, and any type string outside the
            // three listed falls back to the location pin icon.
            ListItem(
                headlineContent =
                    {Text(
                        text = it.name
                    )}
                ,
                modifier = Modifier.clickable{
                    // With no leg index set, a tap does nothing and the dialog stays open. Any
                    // type other than FROM counts as the destination. For example, FROM on leg 0
                    // replaces from and fromLabel but keeps to and toLabel.
                    viewModel.showLocationModalForLegIndex?.let { idx ->
                        viewModel.flightLegs[idx] = viewModel.flightLegs[idx].copy(
                            fromLabel = if (viewModel.selectedLocationType == FlightSearchViewModel.LocationType.FROM)
                                it.name else viewModel.flightLegs[idx].fromLabel,
                            from =
                                if (viewModel.selectedLocationType == FlightSearchViewModel.LocationType.FROM)
                                    it.entityId
                            else viewModel.flightLegs[idx].from,
                            toLabel =
                                if (viewModel.selectedLocationType != FlightSearchViewModel.LocationType.FROM)
                                    it.name else viewModel.flightLegs[idx].toLabel,
                            to =
                                if (viewModel.selectedLocationType != FlightSearchViewModel.LocationType.FROM)
                                    it.entityId
                                else viewModel.flightLegs[idx].to
                        )
                        // This call sits inside let, so the dialog closes only after a leg has
                        // been updated.
                        onDismiss()
                    }
                },
                supportingContent =
                    { Text( it.parentName ?: "" ) }
                ,
                leadingContent =
                    {
                        Icon(
                            imageVector = when (it.type) {
                                "PLACE_TYPE_AIRPORT" -> Icons.Default.Flight
                                "PLACE_TYPE_COUNTRY" -> Icons.Default.Flag
                                "PLACE_TYPE_CITY" -> Icons.Default.LocationCity
                                else -> Icons.Default.LocationOn
                            },
                            null
                        )
                    },
                colors = ListItemDefaults.colors(containerColor = Color.Transparent)
            )
        }
    }
}
