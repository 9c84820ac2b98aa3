/*
 * Shows a full-height modal bottom sheet listing routes (Area values) under a search field that
 * filters them by label. Tapping a row dismisses the sheet and passes the caller's slug with the
 * chosen Area to onRouteSelect. Two pieces of state drive the list: searchTerm and routeArr.
 * routeArr starts as the routes in their given order, and each keystroke rebuilds it from the
 * routes parameter.
 */
package com.bribevan.nimbuzz.walletnew.bus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectRouteSheet(
    slug: String,
    routes: List<Area>,
    onRouteSelect: (String, Area) -> Unit,
    onDismissRequest: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var searchTerm by remember { mutableStateOf("") }
    // remember has no key, so routes passed on later recompositions are not seen until the search
    // field changes.
    val routeArr = remember { mutableStateListOf<Area>().apply { addAll(routes) } }
    // Keyed on sheetState, so show() runs once when the sheet first appears.
    LaunchedEffect(sheetState) {
        sheetState.show()

    }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .fillMaxHeight(),
        sheetState = sheetState,
    ) {
        LazyColumn(modifier = Modifier.padding(24.dp)) {
            item {
                // An empty term matches every non-null label, so clearing the box lists all
                // labelled routes sorted. Routes with a null label are dropped from any filtered
                // list.
                TextField(
                    value = searchTerm,
                    onValueChange = {
                        searchTerm = it
                        routeArr.clear()
                        // keep only routes whose label contains the search term, ignoring case
                        routeArr.addAll(routes.filter { area -> area.label?.lowercase()?.contains(searchTerm.lowercase())?:false }
                            .sortedBy { it.label })
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Search") },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                )
            }
            // Rows are built by index, so routeArr[it] is read only when the row is drawn or
            // tapped.
            items(routeArr.size) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable {
                        onDismissRequest()
                        onRouteSelect(slug, routeArr[it])
                    },
                ) {
                    // A null label shows as blank text; such rows appear only before the first
                    // search.
                    Text(
                        text = routeArr[it].label ?: "",
                        modifier = Modifier.fillMaxWidth().padding(10.dp)
                    )
                }
            }
        }
    }
}
