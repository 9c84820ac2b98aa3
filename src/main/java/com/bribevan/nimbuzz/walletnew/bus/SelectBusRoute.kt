/*
 * Shows a form for choosing an origin, a destination and a travel date, then searches for buses
 * between them. On first composition fetchAreas loads the areas, sorted by label, into a
 * remembered list that the route sheet offers. Tapping the origin or destination box opens
 * SelectRouteSheet with the slug "Start" or "End", and the chosen area goes back through
 * viewModel.updateRoute. The Search button writes the formatted date into viewModel.selectedDate
 * before calling searchBus, which reads it along with both routes. A non-empty result is stored in
 * viewModel.availableBuses before navigating to the list route; an empty one shows a toast.
 */
package com.bribevan.nimbuzz.walletnew.bus

import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bribevan.nimbuzz.livestreams.ui.golive.getDefaultHeaderMap
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectBusRoute(navController: NavController, viewModel: BusViewModel) {
    // Records which box opened the sheet, "Start" or "End", so the selected area is applied to the
    // matching route.
    var slug by remember { mutableStateOf("") }
    var showRouteSelector by remember { mutableStateOf(false) }
    // Kept across recompositions and filled by the fetchAreas callback; it stays empty if the
    // request fails or returns no data.
    val list = remember { ArrayList<Area>() }
    var loading by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once while the screen stays in composition; fetchAreas only
    // enqueues the call, so the next line runs before any areas arrive.
    LaunchedEffect(Unit) {
        fetchAreas { list.addAll(it.sortedBy { area -> area.label }) }
        loading = false
    }
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = System.currentTimeMillis(),
        selectableDates =
            object: SelectableDates {
                // Defers to the default, so the year list is not narrowed and only
                // isSelectableDate restricts choices.
                override fun isSelectableYear(year: Int): Boolean {
                    return super.isSelectableYear(year)
                }

                // Only today and later days can be picked
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    // DatePicker reports UTC-midnight millis, so the cutoff is today's local date
                    // at UTC midnight.
                    return utcTimeMillis >= LocalDate.now().atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
                }


            }
    )
    val context = LocalContext.current
    Column(modifier = Modifier
        .padding(horizontal = 5.dp)) {
        Text(
            "Select Route",
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 3.dp),
        )
        // The weight is taken from the surrounding Column, splitting height with the date picker
        // (5f) and the button row (1f).
        Row(modifier = Modifier.padding(horizontal = 20.dp).weight(1f)) {
            Box(modifier = Modifier
                .weight(1f)
                .clickable {
                    showRouteSelector = true
                    slug = "Start"
                }
                .border(1.dp, Color.Gray, RoundedCornerShape(10.dp))
                .padding(15.dp)
            ) {
                // Shows the placeholder in dark gray until a start route exists, then its label,
                // or an empty string if the label is null.
                Text(text = if(viewModel.startRoute.value == null) "Origin" else viewModel.startRoute.value?.label ?: "",color = if(viewModel.startRoute.value == null) Color.DarkGray else Color.Black, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            Spacer(modifier = Modifier.width(10.dp))
            Box(modifier = Modifier
                .weight(1f)
                .clickable {
                    showRouteSelector = true
                    slug = "End"
                }
                .border(1.dp, Color.Gray, RoundedCornerShape(10.dp))
                .padding(15.dp)
            ) {
                // Same pattern as the origin box, driven by endRoute.
                Text(text = if(viewModel.endRoute.value == null) "Destination" else viewModel.endRoute.value?.label ?: "",color = if(viewModel.endRoute.value == null) Color.DarkGray else Color.Black, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }

        }

        Text(
            "Select Date",
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        DatePicker(
            state = datePickerState,
            modifier = Modifier.weight(5f),
            title = null,
            headline = null,
            showModeToggle = false
        )
        Spacer(modifier = Modifier.weight(.2f))
        Row(modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
                horizontalArrangement = Arrangement.Center) {
               // The picker reports UTC-midnight millis, so formatting in UTC keeps the chosen
               // calendar day; with no selection, epoch millis 0 are formatted. The button is
               // enabled only when both routes are set and no search is running, which blocks a
               // second request while one is pending.
               Button(
                   onClick ={
                       loading = true
                       val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.of("UTC"))
                       viewModel.selectedDate = (formatter.format(Instant.ofEpochMilli(datePickerState.selectedDateMillis ?: 0)))
                       searchBus(viewModel) {
                           // Cleared before branching, so the spinner stops whether or not buses
                           // were found.
                           loading = false
                           if(it.isEmpty()) {
                               Toast.makeText(context,"No buses found for the selected day", Toast.LENGTH_SHORT).show()
                           } else {
                               // Stored before navigating so the list screen finds the results in
                               // the shared view model.
                               viewModel.availableBuses = it
                               navController.navigate(BusRoutes.List.route)
                           }
                       }

                   },
                   enabled = !loading && viewModel.endRoute.value!=null && viewModel.startRoute.value!=null,
                   modifier = Modifier.padding(14.dp)
               ) {
                   // While a search runs, the spinner takes the place of the label.
                   if(!loading)
                   Text("Search")
                   else
                       CircularProgressIndicator(modifier = Modifier.size(16.dp))

               }

        }




        // Both selecting an area and dismissing clear the flag, which removes the sheet.
        if(showRouteSelector)
            SelectRouteSheet(slug
                ,list
                ,onRouteSelect = {s: String, area: Area ->
                Timber.tag("Robin").d(s+area)
                viewModel.updateRoute(s,area)
                showRouteSelector = false
            }, onDismissRequest = {
                showRouteSelector = false
            })

    }
}

/**
 * Enqueues the request asynchronously; onAreas runs only when the response has a body with
 * non-null data, and a failure is just logged, so the caller is never told.
 */
private fun fetchAreas(onAreas: (List<Area>) -> Unit){
    ApiUtils.getAPIServicePay().getBusAreas(getDefaultHeaderMap()).enqueue(object:
        Callback<BusAreaResponse> {
        override fun onFailure(call: Call<BusAreaResponse>, t: Throwable) {
            Timber.tag("Robin").d(t.message)
        }

        override fun onResponse(call: Call<BusAreaResponse>, response: Response<BusAreaResponse>) {
            Timber.tag("Robin").d(response.body().toString())
            // A response with no body, such as an error status, skips the callback and leaves the
            // list as it was.
            response.body()?.data?.let { onAreas(it) }
        }

    })
}

/**
 * Sends each route's value, or an empty string if a route is missing, with model.selectedDate, so
 * selectedDate must be set first. Retrofit calls exactly one of the two callbacks, so onBuses
 * always runs once.
 */
private fun searchBus(model: BusViewModel,onBuses:(List<Bus>) -> Unit){

    ApiUtils.getAPIServicePay().searchBus(getDefaultHeaderMap(),SearchBus(model.startRoute.value?.value ?: "",model.endRoute.value?.value ?: "",model.selectedDate)).enqueue(object:
        Callback<SearchBusResponse> {
        override fun onFailure(call: Call<SearchBusResponse>, t: Throwable) {
            Timber.tag("Robin error").d(t.toString())
            // Reporting an empty list on failure lets the caller reset its loading flag and show
            // the no-buses toast.
            onBuses(emptyList())
        }

        override fun onResponse(call: Call<SearchBusResponse>, response: Response<SearchBusResponse>) {
            Timber.tag("Robin").d(response.body().toString())
            // A missing body or missing data is passed on as an empty list.
            onBuses(response.body()?.data ?: emptyList())
        }

    })
}
