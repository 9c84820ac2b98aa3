/*
 * Shows a near full-height bottom sheet that lists shipping regions as a three-level tree of
 * province, district and area, loaded once over Retrofit. displayShippingRegions hosts the sheet
 * in a ComposeView and drops it from composition on dismissal. SelectShippingRegion starts the
 * fetch and the sheet expansion in launched effects and holds the regions in a snapshot state
 * list. It toggles a level open or closed by writing a changed copy back into that list. Tapping
 * an area hands a colon-joined path to onSuccess and then closes the sheet, while fetchRegions
 * reports through its callback on every outcome.
 */
package com.bribevan.nimbuzz

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.bribevan.nimbuzz.livestreams.ui.golive.getDefaultHeaderMap
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * onDismissRequest runs both when the user dismisses the sheet and right after an area is picked,
 * so callers should treat it as the single teardown point.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectShippingRegion(onDismissRequest: () -> Unit, onSuccess: (String) -> Unit) {
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true // This ensures that the sheet is fully expanded.
    )

    // Starts true so the loading overlay is visible from the first frame; nothing sets it back to
    // true, so the overlay shows only once per sheet.
    var isLoading by remember { mutableStateOf(true) }

    // Each entry is replaced by index rather than changed in place, because replacing an element
    // is what makes the snapshot list notify the LazyColumn to recompose that row.
    val regions = remember { mutableStateListOf<ShippingRegions>() }

    // isLoading is cleared only inside the callback, which also runs with an empty list if the
    // fetch fails or returns no list.
    LaunchedEffect(Unit) {
        // fetchRegions only enqueues the call and returns, so this effect ends at once and the
        // list arrives later through the callback; addAll appends, and the Unit key means it runs
        // once per time the sheet enters composition.
        fetchRegions {
            Timber.tag("Regions found").d(it.size.toString())
            isLoading = false
            regions.addAll(it)
        }
    }

    LaunchedEffect(Unit) {
        // Both Unit-keyed effects start when the sheet first composes and are cancelled if it
        // leaves composition before they finish.
        bottomSheetState.expand() // Expands the sheet to its full height.
    }

    // A configuration reporting 800dp gives a 700dp sheet height.
    val screenHeight = LocalConfiguration.current.screenHeightDp - 100 // Screen height minus a 100dp margin

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = bottomSheetState,   // Pass the sheet state to the modal bottom sheet.
        modifier = Modifier
            .height(screenHeight.dp)
            .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
        containerColor = Color.White
    ) {
        // Box stacks its children at the same origin, so the loading overlay declared after the
        // list is drawn on top of it.
        Box(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        ) {
            LazyColumn {
                // The header is the first lazy item, but itemsIndexed numbers regions from 0, so
                // index matches the position in regions used by the click handlers.
                item(content = SelectShippingRegionComposables.confirmAddressHeader)
                // No key is given, so rows are identified by position in the list.
                itemsIndexed(regions) { index, region ->
                    // Province Level
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Toggle the expanded state
                                regions[index] = region.copy(isCollapsed = !region.isCollapsed)
                            }
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null province name is shown as empty text.
                        Text(
                            text = region.Province ?: "",
                            style = MaterialTheme.typography.titleMedium
                        )
                        // The arrow points down while collapsed and up while open, and the content
                        // description follows the same flag.
                        Icon(
                            imageVector = if (region.isCollapsed)
                                Icons.Default.KeyboardArrowDown
                            else
                                Icons.Default.KeyboardArrowUp,
                            contentDescription = if (region.isCollapsed) "Expand" else "Collapse",
                        )
                    }
                    // District Level
                    if (!region.isCollapsed) {
                        // Districts are composed in a plain Column inside one lazy item, so every
                        // district of an open province is laid out at once.
                        Column(modifier = Modifier.padding(start = 16.dp)) {
                            region.Districts.forEachIndexed { districtIndex, district ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Toggle the expanded state for the district
                                            val updatedDistricts = region.Districts.toMutableList()
                                            // Only the tapped district's flag flips; for example,
                                            // tapping district 2 of region 0 puts a copy of region
                                            // 0 back into regions whose Districts has a flipped
                                            // entry 2, leaving the province's own isCollapsed
                                            // unchanged.
                                            updatedDistricts[districtIndex] =
                                                district.copy(isCollapsed = !district.isCollapsed)
                                            // Wrapping the edited list in a new ArrayList gives
                                            // the region copy a new Districts reference, so the
                                            // replaced element differs from the old one.
                                            regions[index] =
                                                region.copy(Districts = ArrayList(updatedDistricts))
                                        }
                                        .padding(16.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = district.District ?: "",
                                        style = MaterialTheme.typography.titleSmall
                                    )
                                    Icon(
                                        imageVector = if (district.isCollapsed)
                                            Icons.Default.KeyboardArrowDown
                                        else
                                            Icons.Default.KeyboardArrowUp,
                                        contentDescription = if (district.isCollapsed) "Expand" else "Collapse",
                                    )
                                }

                                // Area Level
                                if (!district.isCollapsed) {
                                    // Areas are leaf rows with no collapse state of their own.
                                    Column(modifier = Modifier.padding(start = 16.dp)) {
                                        // Because padding comes before clickable in the modifier
                                        // chain, only the text area inside the 16dp padding reacts
                                        // to taps.
                                        district.Areas.forEach { area ->
                                            Text(text = area.Area ?: "",
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(16.dp)
                                                    .clickable {
                                                        // Sends e.g. "A:B:C" for province A, district B,
                                                        // area C; a null part appears as the text null
                                                        // through the string template, and this value
                                                        // reaches the caller before the sheet is removed.
                                                        onSuccess("${region.Province}:${district.District}:${area.Area}")
                                                        onDismissRequest()
                                                    },
                                                style = MaterialTheme.typography.bodyMedium)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The overlay stays composed while isLoading is true and scales out once the fetch
            // callback clears it.
            Column {
                AnimatedVisibility(
                    visible = isLoading,
                    exit = scaleOut(),
                    content = SelectShippingRegionComposables.fetchingRegionsOverlay
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}

/**
 * showSheet is created outside composition, not remembered, and lives as long as the content
 * lambda that captures it; each call installs fresh content with a new flag set to true.
 */
fun displayShippingRegions(composeView: ComposeView, onSuccess: (String) -> Unit) {
    val showSheet = mutableStateOf(true)
    composeView.visibility = View.VISIBLE
    // The composition is disposed when the view tree's lifecycle owner is destroyed, not merely
    // when the view detaches from its window.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
        if (showSheet.value) {
            // Setting showSheet to false makes this branch skip the sheet on the next
            // recomposition, removing it while the ComposeView itself stays visible.
            SelectShippingRegion(onDismissRequest = { showSheet.value = false }, onSuccess)
        }
    }
}

/**
 * Calls onRegions on the Retrofit callback thread with the regions list from the response. On
 * failure, an error status or a null list it is called with an empty list.
 */
fun fetchRegions(onRegions: (ArrayList<ShippingRegions>) -> Unit) {
    // The request carries the default header map and runs asynchronously through enqueue, so this
    // function never blocks the caller.
    val apiInterface = ApiUtils.getAPIServiceNewShop()
    val call: Call<RegionResponse> =
        apiInterface.getShippingRegions(getDefaultHeaderMap())
    call.enqueue(object : Callback<RegionResponse> {
        override fun onFailure(call: Call<RegionResponse>, t: Throwable) {
            Timber.tag("DevLog").d(t.message)
            // An empty list still goes to the callback so the sheet clears its loading flag
            // instead of showing the overlay indefinitely.
            onRegions.invoke(ArrayList())
        }

        override fun onResponse(
            call: Call<RegionResponse>,
            response: Response<RegionResponse>
        ) {
            // An error status such as 404 still lands here with a null body, so it is treated just
            // like a missing list.
            onRegions.invoke(response.body()?.regions ?: ArrayList())
        }
    })
}
