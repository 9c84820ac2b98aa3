/*
 * Runs the flight search flow in Compose: the activity creates a FlightSearchViewModel and gives
 * it to AppNavHost, whose NavHost switches between the search form, the result list and a booking
 * WebView. All three screens read and write that one view model, so form choices, the fetched
 * response and the loading and error flags carry across navigation. The top bar title and actions
 * follow the current route, and an error dialog is drawn over every screen while the view model
 * reports an error. AppNavHost also holds a url state that it passes to the result and booking
 * destinations.
 */
package com.bribevan.nimbuzz.global.travel

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.bribevan.nimbuzz.esim.nimbuzzColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Flights (Explore "Flights"): the search form, its results and a result's booking page, in one
 * NavHost that shares one FlightSearchViewModel.
 */
class GlobalTravelActivity : ComponentActivity() {
    /**
     * viewModels() scopes it to the activity, so it survives recomposition and configuration
     * changes, and every destination gets the same instance.
     */
    private val viewModel: FlightSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme(colorScheme = nimbuzzColors) {
                // onFinish closes the activity, and AppNavHost decides when to call it.
                AppNavHost(viewModel) { finish() }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppNavHost(viewModel: FlightSearchViewModel, onFinish: () -> Unit) {
    val navController = rememberNavController()
    // Collected as state, so the title and actions recompose whenever navigation changes the back
    // stack.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Kept above the NavHost so its value lasts while moving between the result and booking
    // destinations, which both receive it.
    val url = remember { mutableStateOf<String?>(null) }
    // Until a back stack entry exists, the start route is assumed and the title reads Flights. Any
    // other route, such as globalFlightDetail/{id}, shows Booking.
    val route = navBackStackEntry?.destination?.route ?: "flightSearch"
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (route == "flightSearch") "Flights" else if (route == "globalFlights") "Results" else "Booking") },
                navigationIcon = {
                    IconButton(onClick = navigateBackOrFinish(navController, onFinish)) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    if (route == "globalFlights") {
                        // Only the results route gets the retry action in the top bar.
                        IconButton(onClick = retryFlightSearch(viewModel), content = flightSearchActionIcon(viewModel))
                    }
                }
            )
        }
    ) { padding ->
        NavHost(navController, startDestination = "flightSearch", modifier = Modifier.padding(padding)) {
            composable("flightSearch", content = flightSearchDestination(viewModel, navController))
            composable("globalFlights", content = globalFlightsDestination(viewModel, navController, url))
            // {id} is a path argument of the route; this destination is handed the shared url
            // state alongside the view model.
            composable("globalFlightDetail/{id}", content = flightDetailDestination(viewModel, url))
        }
    }
    // Drawn outside the Scaffold so it covers whichever destination is showing. Dismissing and OK
    // use the same handler.
    if (viewModel.hasErrorMessage) {
        AlertDialog(
            onDismissRequest = clearErrorMessage(viewModel),
            confirmButton = { TextButton(onClick = clearErrorMessage(viewModel)) { Text("OK") } },
            title = { Text("Error") },
            text = { Text(viewModel.errorMessage ?: "") }
        )
    }
}

/* ---------- Flight search ---------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlightSearchScreen(viewModel: FlightSearchViewModel, onNavigate: (String) -> Unit) {
    // Puts every form row in one LazyColumn, so a long multi-city leg list scrolls with the rest.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        item {
            Row {
                // Draws one chip per trip type, and only the chip equal to selectedTripType shows
                // as selected.
                viewModel.tripTypes.forEach { type ->
                    FilterChip(
                        selected = viewModel.selectedTripType == type,
                        onClick = selectTripType(viewModel, type),
                        label = tripTypeLabel(type),
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
            }
        }
        // Draws one card per leg. The index tells the location and date handlers which leg to
        // change.
        itemsIndexed(viewModel.flightLegs) { index, leg ->
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Column(modifier = Modifier.padding(8.dp)) {
                    SearchField("From", leg.fromLabel, openFromLocation(viewModel, index))
                    SearchField("To", leg.toLabel, openToLocation(viewModel, index))
                    DatePickerField("Departure", leg.departureDate, updateLegDate(viewModel, index))
                }
            }
        }
        // Trip types are compared as literal strings, so only the exact value "Two Way" shows the
        // return date row.
        if (viewModel.selectedTripType == "Two Way") {
            item { DatePickerField("Return", viewModel.returnDate, updateReturnDate(viewModel)) }
        }
        if (viewModel.selectedTripType == "Multi City") {
            // The button to add a leg appears only for the exact value "Multi City".
            item { TextButton(onClick = { viewModel.addFlightLeg() }) { Text("Add Flight") } }
        }
        item { SearchField("Travellers", viewModel.travellerInfo, showTravellers(viewModel)) }
        item {
            // The whole row is toggleable and the Switch's onCheckedChange is null. A tap
            // anywhere, including on the switch, therefore goes through one handler, and the row
            // reads as one control.
            Row(
                modifier = Modifier.fillMaxWidth().toggleable(
                    value = viewModel.directFlights,
                    onValueChange = updateDirectFlights(viewModel)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Direct flights only", modifier = Modifier.weight(1f))
                Switch(checked = viewModel.directFlights, onCheckedChange = null)
            }
        }
        item {
            // Starts the fetch and navigates at once without waiting. The results screen shows a
            // spinner or Retry until flights arrive.
            Button(
                onClick = {
                    viewModel.fetchFlights()
                    onNavigate("globalFlights")
                },
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
            ) {
                Text("Search Flights")
            }
        }
    }
    // A non-null index means the location picker is open for that leg, and dismissing sets it back
    // to null to close it.
    viewModel.showLocationModalForLegIndex?.let {
        LocationListDialog(viewModel) { viewModel.showLocationModalForLegIndex = null }
    }
    // The traveller dialog stays open while the flag is true, and dismissing clears it.
    if (viewModel.showTravellerModal) {
        TravellerDialog(viewModel) { viewModel.showTravellerModal = false }
    }
}

@Composable
private fun SearchField(label: String, value: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is tappable too.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        Text(label, fontSize = 12.sp, color = Color.Gray)
        Text(value, fontSize = 16.sp)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerField(label: String, date: Date, onDateSelected: (Date) -> Unit) {
    // State local to each field: showDialog opens the picker and selectedDate holds the last
    // confirmed choice.
    val showDialog = remember { mutableStateOf(false) }
    val selectedDate = remember { mutableStateOf<Date?>(null) }
    // A confirmed choice takes precedence over date, so the text keeps showing it even if the
    // caller's date stays the same. Until something is confirmed, date is shown in the device
    // locale's formatter.
    SearchField(label, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedDate.value ?: date)) {
        showDialog.value = true
    }
    if (showDialog.value) {
        // Remembered only while the dialog is shown, so each opening starts again at date.time
        // rather than at the last confirmed choice.
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = date.time)
        DatePickerDialog(
            onDismissRequest = datePickerFieldDismiss,
            confirmButton = {
                TextButton(onClick = confirmSelectedDate(datePickerState, onDateSelected, selectedDate, showDialog)) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text("Cancel") } }
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

@Composable
fun LocationListDialog(viewModel: FlightSearchViewModel, onDismiss: () -> Unit) {
    val searchText = remember { mutableStateOf("") }
    // Keyed on Unit, so it runs each time the dialog enters composition, and every opening fetches
    // locations again.
    LaunchedEffect(Unit) { viewModel.fetchLocations() }
    // Filters again on every recomposition, ignoring case. Typing "lon" keeps entries whose name
    // or IATA code contains it.
    val filteredLocations = viewModel.locations.filter {
        it.name.contains(searchText.value, true) || it.iata.contains(searchText.value, true)
    }
    Dialog(onDismissRequest = onDismiss) {
        // Caps the height at 600 dp so a long list scrolls inside the dialog.
        Card(modifier = Modifier.fillMaxWidth().heightIn(max = 600.dp)) {
            Column(modifier = Modifier.padding(12.dp)) {
                OutlinedTextField(
                    value = searchText.value,
                    onValueChange = LocationListDialogSearchChange(searchText),
                    placeholder = { Text("Search city or airport") },
                    modifier = Modifier.fillMaxWidth()
                )
                // The spinner sits above the list, which still shows whatever locations are
                // already loaded.
                if (viewModel.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.padding(12.dp))
                }
                LazyColumn(content = LocationListDialogContent(filteredLocations, viewModel, onDismiss))
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TravellerDialog(viewModel: FlightSearchViewModel, onDismiss: () -> Unit) {
    // Copies the counts into local state, so changes stay inside the dialog until Done passes them
    // on. Dismissing never sees them.
    val adults = remember { mutableStateOf(viewModel.adults) }
    val children = remember { mutableStateOf(viewModel.children) }
    // Tracks whether the cabin class dropdown is open.
    val expanded = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Travellers") },
        text = {
            Column {
                TravellerCount("Adults", adults.value, DecreaseAdultsAction(adults), IncreaseAdultsAction(adults))
                TravellerCount("Children", children.value, DecreaseChildrenAction(children), IncreaseChildrenAction(children))
                ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = TravellerExpandToggle(expanded)) {
                    CabinClassDropdownContent(viewModel, expanded)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = TravellerConfirmAction(viewModel, onDismiss, adults, children)) { Text("Done") }
        }
    )
}

@Composable
private fun TravellerCount(label: String, count: Int, onDecrease: () -> Unit, onIncrease: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f))
        // The descriptions include the row label, for example "Fewer Adults" and "More Adults".
        IconButton(onClick = onDecrease) { Icon(Icons.Default.Remove, contentDescription = "Fewer $label") }
        Text("$count")
        IconButton(onClick = onIncrease) { Icon(Icons.Default.Add, contentDescription = "More $label") }
    }
}

/* ---------- Results ---------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GlobalFlightsScreen(viewModel: FlightSearchViewModel, onNavigate: (String, String) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is tied to this screen's lifecycle owner. If the owner changes, the effect
    // registers the observer again, and the helper's result is the cleanup that runs when the
    // screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = GlobalFlightsObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        removeObserverOnDispose(lifecycleOwner, observer)
    }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            // Each label is lowercased before comparing, so Cheapest shows as selected when
            // selectedSorter holds "cheapest".
            listOf("Default", "Best", "Cheapest", "Fastest").forEach { sortOption ->
                FilterChip(
                    selected = viewModel.selectedSorter == sortOption.lowercase(),
                    onClick = SelectSorterAction(viewModel, sortOption),
                    label = { SortOptionLabel(sortOption)() },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }
        val content = viewModel.flightResponse?.content
        // Without flights or content, the screen shows a spinner while loading and Retry
        // otherwise. Retry uses the same handler as the top bar action.
        if (!viewModel.hasFlights || content == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (viewModel.isLoading) CircularProgressIndicator()
                else Button(onClick = retryFlightSearch(viewModel)) { Text("Retry") }
            }
        } else {
            // Keys come in the order the chosen sorter gives, and mapNotNull drops any key with no
            // itinerary instead of leaving an empty card.
            val itineraries = content.getItineraries(viewModel.selectedSorter).mapNotNull { content.results.itineraries[it] }
            LazyColumn(verticalArrangement = Arrangement.Top) {
                items(itineraries) { itinerary ->
                    Card(
                        onClick = NavigateToDetailAction(itinerary, onNavigate),
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        colors = CardDefaults.cardColors(containerColor = GlobalFlightColors.containerColor)
                    ) {
                        ItineraryCardContent(itinerary, content, itinerary)(this)
                    }
                }
            }
        }
    }
}

/* ---------- Booking page ---------- */

@Composable
fun GlobalFlightDetailScreen(viewModel: FlightSearchViewModel, url: String?) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // The WebView is created once in factory and no update block follows, so a later
                // change of url does not reload the page.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = flightDetailWebViewClient()
                webChromeClient = flightDetailChromeClient()
                // A null url loads an empty string.
                loadUrl(url ?: "")
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
