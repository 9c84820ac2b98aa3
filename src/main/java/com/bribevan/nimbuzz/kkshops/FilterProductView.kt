/*
 * Shows a product filter as a modal bottom sheet and hands the chosen FilterProductOptions back
 * through a callback. setFilterProductView mounts FilterProductView into a ComposeView.
 * FilterProductView copies the caller's options into local state and edits that copy as the user
 * moves the price slider, picks a category, or toggles colour and size chips. It passes the copy
 * out on Apply, or passes null when the sheet is dismissed. Categories arrive asynchronously from
 * fetchCategories and are appended to state, so the category dropdown starts empty; the colours
 * and sizes on offer come from the SearchDataMeta.
 */
package com.bribevan.nimbuzz.kkshops

import android.graphics.Color
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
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
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribevan.nimbuzz.esim.getNimbuzzColors
import com.bribevan.nimbuzz.kkshops.model.category.Category
import com.bribevan.nimbuzz.kkshops.model.category.CategoryResponse
import com.bribevan.nimbuzz.kkshops.model.searchlist.SearchDataMeta
import com.bribevan.nimbuzz.livestreams.ui.golive.getDefaultHeaderMap
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import retrofit2.Call
import retrofit2.Response

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterProductView(
    meta: SearchDataMeta,
    defaultOptions: FilterProductOptions,
    onDismissRequest: (FilterProductOptions?) -> Unit
) {
    // Both states are remembered without keys, so a different defaultOptions passed while the
    // sheet stays composed is ignored. sliderPosition duplicates priceRange so the slider has its
    // own value to render, and every slider change writes both.
    var selectedOptions by remember { mutableStateOf(defaultOptions) }
    var sliderPosition by remember { mutableStateOf(defaultOptions.priceRange) }
    // skipPartiallyExpanded makes show() open the sheet straight to full height; the effect below
    // runs once after the first composition.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    LaunchedEffect (Unit){
        bottomSheetState.show()
    }
    var expanded by remember { mutableStateOf(false) }
    var categoriesExpanded by remember { mutableStateOf(false) }
    // Filled only by a successful category response; otherwise it stays empty, leaving the
    // dropdown with no items and the label at All.
    val categories = remember { mutableStateListOf<Category>() }
    // Observable copies of the selected colours and sizes, so chip borders recompose on each
    // toggle. Until the seeding effect runs, every border draws as unselected.
    val colors = remember { mutableStateListOf<String>() }
    val sizes = remember { mutableStateListOf<String>() }
    // Runs once per entry into the composition, seeding the lists from the caller's options.
    LaunchedEffect(Unit) {
        colors.addAll(defaultOptions.colors)
        sizes.addAll(defaultOptions.sizes)
    }
    LaunchedEffect(Unit){
        fetchCategories {
            categories.addAll(it)
        }
    }
    // Leaves 100dp of the screen uncovered; for example, an 800dp tall screen gives a 700dp sheet.
    // Because it reads the current configuration, it is recomputed after rotation.
    val screenHeight = (LocalConfiguration.current.screenHeightDp - 100).dp

    // Swiping the sheet away or tapping outside reports null rather than the edited options, so
    // only Apply hands back changes.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest(null) },
        modifier = Modifier.height(screenHeight),
        sheetState = bottomSheetState
    ) {
        Column (
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("Sort")
            // Shows the sort value from the options; expanded only flips the direction of the
            // trailing icon.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = it },
                modifier = Modifier
                    .fillMaxWidth().background(ComposeColor.LightGray).padding(top = 10.dp)
            ) {
                Row(modifier = Modifier.menuAnchor()) {
                    Text(selectedOptions.sort)
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                }
            }
            Text(
                "Price Filter",
                modifier = Modifier.padding(top = 20.dp)
            )
            // A valueRange of 0..10000 with 100 steps gives 102 stop positions and 101 intervals
            // of about 99.01. The first stop above 0 therefore reads Rs. 99 after toInt
            // truncation. All state changes happen in onValueChange; onValueChangeFinished does
            // nothing.
            RangeSlider(
                value = sliderPosition,
                onValueChange = { range ->
                    sliderPosition = range
                    selectedOptions = selectedOptions.copy(priceRange = range)
                },
                valueRange = 0f..10000f,
                steps = 100,
                onValueChangeFinished = {},
                colors = SliderDefaults.colors().copy(
                    thumbColor = getNimbuzzColors().primary,
                    activeTrackColor = getNimbuzzColors().primary,
                    activeTickColor = getNimbuzzColors().primary
                )
            )

            // Price Range Text
            Text(
                text = "Rs. ${sliderPosition.start.toInt()} to Rs. ${sliderPosition.endInclusive.toInt()}",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Text(
                "Select Category",
                modifier = Modifier.padding(top = 20.dp)
            )
            ExposedDropdownMenuBox(
                expanded = categoriesExpanded,
                onExpandedChange = { categoriesExpanded = it },
                modifier = Modifier
                    .fillMaxWidth().background(ComposeColor.LightGray).padding(top = 10.dp)
            ) {
                Row(modifier = Modifier.menuAnchor()) {
                    // Looks up the selected id among the loaded categories. Before the response
                    // arrives, or when the id matches none of them, the label falls back to All.
                    Text(categories.firstOrNull { it._id == selectedOptions.category }?.categoryName ?: "All")
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = categoriesExpanded)
                }
                ExposedDropdownMenu(
                    expanded = categoriesExpanded,
                    onDismissRequest = { categoriesExpanded = false }
                ) {
                    categories.forEach { category ->
                        DropdownMenuItem(
                            text = { Text(category.categoryName) },
                            onClick = {
                                selectedOptions = selectedOptions.copy(category = category._id)
                                categoriesExpanded = false
                            }
                        )
                    }
                }
            }
            Text(
                "Color",
                modifier = Modifier.padding(top = 20.dp, bottom = 5.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each entry is prefixed with '#' and parsed, so FF0000 becomes #FF0000. Entries
                // must therefore be hex digits without their own '#', since Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                meta.availableColors.forEach { item ->
                    Column {
                        Box(
                            modifier = Modifier.width(40.dp).height(40.dp)
                                .background(ComposeColor(Color.parseColor("#${item}")))
                                .border(BorderStroke(1.dp, if (colors.contains(item)) getNimbuzzColors().primary else ComposeColor.DarkGray))
                                .clickable {
                                    // Toggle the color and keep the selected options in sync
                                    if (colors.contains(item)){
                                        colors.remove(item)
                                    }else{
                                        colors.add(item)
                                    }
                                    // Copies the list so the stored options do not share the
                                    // mutable state list.
                                    selectedOptions = selectedOptions.copy(colors = colors.toMutableList())
                                }
                        )
                    }
                }
            }
            Text(
                "Size",
                modifier = Modifier.padding(top = 20.dp, bottom = 5.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The size string is both the shown label and the stored value, so two equal
                // entries in availableSizes toggle together.
                meta.availableSizes.forEach { item ->
                    Column {
                        Box(
                            modifier = Modifier.width(40.dp).height(40.dp)
                                .border(BorderStroke(1.dp, if (sizes.contains(item)) getNimbuzzColors().primary else ComposeColor.DarkGray))
                                .clickable {
                                    // Toggle the size and keep the selected options in sync
                                    if (sizes.contains(item)){
                                        sizes.remove(item)
                                    }else{
                                        sizes.add(item)
                                    }
                                    selectedOptions = selectedOptions.copy(sizes = sizes.toMutableList())
                                },
                            contentAlignment = Alignment.Center
                        ){
                            Text(item)
                        }
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(top = 30.dp)) {
                // Hands back the edited copy; setFilterProductView then drops the sheet from
                // composition before forwarding it.
                Button(
                    onClick = { onDismissRequest(selectedOptions) },
                    colors = ButtonDefaults.buttonColors().copy(containerColor = getNimbuzzColors().primary)
                ) {
                    Text("Apply")
                }
            }
        }
    }
}
/**
 * Requests categories from the shop API with the default header map and the literal argument
 * "category". On Android, Retrofit runs the callback on the main thread, so onCategories may write
 * Compose state directly.
 */
fun fetchCategories(onCategories: (List<Category>) -> Unit) {

    val call = ApiUtils.getAPIServiceNewShop().getCategory(
        getDefaultHeaderMap(),
        "category",
    )
    call.enqueue(object : retrofit2.Callback<CategoryResponse> {
        override fun onResponse(
            call: Call<CategoryResponse?>,
            response: Response<CategoryResponse?>
        ) {
            // A null body, such as one from an HTTP error status, or null data skips the callback
            // entirely, and the caller sees no change.
            val data = response.body()?.data
            data?.let {
                onCategories(it)
            }
        }

        // Network and parsing failures end here without calling onCategories.
        override fun onFailure(call: Call<CategoryResponse?>, t: Throwable) {

        }

    })
}
fun ComposeView.setFilterProductView(
    meta: SearchDataMeta,
    options: FilterProductOptions,
    onDismissRequest: (FilterProductOptions?) -> Unit
) {
    // A plain mutableStateOf created once per call, outside the composition. Setting it to false
    // on dismiss removes FilterProductView before the caller's callback runs. A later call builds
    // fresh state, so the sheet shows again.
    val showThreeSixtyView = mutableStateOf(true)
    // Made visible here; after dismissal the view stays visible with empty content unless the
    // caller hides it.
    visibility = View.VISIBLE

    // Disposes the composition when the view leaves its window or is released from a pooling
    // container, so the sheet's remembered state does not outlive the view.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
    )
    setContent {
        if (showThreeSixtyView.value) {
            FilterProductView(
                meta = meta,
                options,
                onDismissRequest = {
                    showThreeSixtyView.value = false
                    onDismissRequest(it)
                }
            )
        }
    }
}
