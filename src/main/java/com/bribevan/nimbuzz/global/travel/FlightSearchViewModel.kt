/*
 * Holds the Compose-observable state for a flight search screen and turns it into network calls.
 * fetchFlights builds a FlightSearchRequest from the legs, trip type, traveller counts and cabin.
 * It can drop itineraries with stops and keeps the last non-empty response. It launches itself
 * again until the status is "RESULT_STATUS_COMPLETE". fetchLocations loads cities and airports
 * once and fills in parent names. Both fetchers share isLoading, errorMessage and hasErrorMessage.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

class FlightSearchViewModel: ViewModel() {
    private var _selectedTripType by mutableStateOf("One Way")
    /**
     * The getter reads the snapshot-state value, so Compose observes reads of this plain var.
     */
    var selectedTripType: String = _selectedTripType
        get() = _selectedTripType
        set(value) {
            field = value
            _selectedTripType = value
            // Only multi-city trips keep more than the first leg
            if (value != "Multi City" && flightLegs.isNotEmpty()) {
                // A fresh list replaces the old one rather than removing items, so three legs
                // switched to "Two Way" become a new one-leg list.
                flightLegs = mutableStateListOf(flightLegs.first())
            }
        }
    var selectedSorter by mutableStateOf("default")
    var hasFlights by mutableStateOf(false)
    var flightResponse: GlobalFlightResponse? by mutableStateOf(null)
    var departureCity by mutableStateOf("")
    var destinationCity by mutableStateOf("")
    var departureDate by mutableStateOf(Date())
    var hasRoute by mutableStateOf(false)
    var returnDate by mutableStateOf(Date())
    var directFlights by mutableStateOf(false)
    var travellerInfo by mutableStateOf("1 Traveller, Economy")
    var showTravellerModal by mutableStateOf(false)
    var showLocationModalForLegIndex by mutableStateOf<Int?>(null)
    /**
     * Starts with one blank leg dated now; the setter above checks isNotEmpty before taking
     * first().
     */
    var flightLegs = mutableStateListOf(
        FlightLeg(
            toLabel = "",
            to = "",
            departureDate = Date()
        )
    )
    val tripTypes = listOf("One Way", "Two Way", "Multi City")
    var locations by mutableStateOf<List<GlobalFlightsLocation>>(listOf())
    var isLoading by mutableStateOf(false)
    var errorMessage by mutableStateOf<String?>(null)
    var hasErrorMessage by mutableStateOf(false)
    var cabinClass by mutableStateOf("Economy")
    var children by mutableStateOf(0)
    var adults by mutableStateOf(1)
    var selectedLocationType: LocationType? = null
    enum class LocationType {
        FROM, TO
    }

    fun addFlightLeg() {
        // Appends a blank leg dated now; nothing limits how many legs exist.
        flightLegs.add(
            FlightLeg(
                toLabel = "",
                to = "",
                departureDate = Date()
            )
        )
    }

    fun fetchFlights(){
        viewModelScope.launch {
            isLoading = true  // ✅ Show spinner
            try {
                // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale is.
                val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                val legs = flightLegs.map { leg ->
                    val legData = leg.toDictionary().toMutableMap()

                    // The return date goes into every leg's map, not only the first, and only for
                    // the exact string "Two Way".
                    if (selectedTripType == "Two Way") {
                        legData["returnDate"] = formatter.format(returnDate)
                    }

                    legData
                }

                val numberOfAdults = adults
                // Every child is sent with age 5, so children = 2 gives [5, 5].
                val childAges = List(children) { 5 }
                val directFlightInt = if (directFlights) 1 else 0
                // The first search sends an empty token, and later calls reuse the token from the
                // last stored response.
                val sessionToken = flightResponse?.sessionToken ?: ""
                val request = FlightSearchRequest(
                    trips = legs,
                    cabin = cabinClass,
                    directFlight = directFlightInt,
                    children = childAges,
                    adults = numberOfAdults,
                    sessionToken = sessionToken
                )

                // Call the suspend function in Retrofit
                val response = RetrofitClient.flightApi.searchFlights(request)

                var apiResponse = response
                Timber.tag("Alex").d(directFlights.toString())
                if (directFlights) {
                    val results = apiResponse.content.results
                    var newItineraries = results.itineraries.toMutableMap()

                    // Drops an itinerary when the first leg it references has one or more stops.
                    // Itineraries without legs are kept, and a leg missing from the results counts
                    // as zero stops.
                    newItineraries.entries.removeAll { (_, v) ->
                        val firstLegId = v.legIds.firstOrNull() ?: return@removeAll false
                        (results.legs[firstLegId]?.stopCount ?: 0) > 0
                    }

                    Timber.tag("Alex").d("Filered ${newItineraries}")
                    // The filtered map is written back into the response object itself, so
                    // whatever stores apiResponse sees only direct itineraries.
                    apiResponse.content.results.itineraries = newItineraries
                }
                Timber.tag("Alex")
                    .d(apiResponse.content.results.itineraries.keys.isNotEmpty().toString())

                // A response with no itineraries is discarded once one is stored. For example,
                // after a response with 12 itineraries, an empty one leaves those 12 in place.
                if (apiResponse.content.results.itineraries.keys.isNotEmpty() || flightResponse == null) {
                    flightResponse = apiResponse
                }

                // Set even when the stored response has no itineraries.
                hasFlights = true
                isLoading = false

                if (apiResponse.status != "RESULT_STATUS_COMPLETE") {
                    // Starts a new coroutine at once, with no delay and no attempt count, and that
                    // call sets isLoading true again.
                    fetchFlights()
                    // retry
                }

            } catch (e: Exception) {
                // On failure, flightResponse and hasFlights keep their earlier values.
                errorMessage = e.localizedMessage
                hasErrorMessage = true
                isLoading = false
            }
        }
    }

    fun fetchLocations(){
        // Fetches only while the list is empty, so a load that filters down to nothing is tried
        // again on the next call.
        if(locations.isEmpty()){
            viewModelScope.launch {
                isLoading = true  // ✅ Show spinner
                try {

                    val response = RetrofitClient.flightApi.getLocations()
                    // Built from the unfiltered response so parents of any type can be found.
                    // Duplicate entityIds keep the last entry.
                    val dict = response.associateBy { it.entityId }

                    val filtered = response
                        .filter { loc -> loc.type.contains("CITY") || loc.type.contains("AIRPORT") }
                        .map { loc ->
                            loc.copy().apply {
                                if (parentId.isNotEmpty()) {
                                    val parent = dict[parentId]
                                    if (parent != null) {
                                        // Strip parenthesised parts from the parent's name
                                        parentName = parent.name.replace("\\(.*?\\)".toRegex(), "")
                                    }
                                }
                            }
                        }

                    locations = filtered
                    isLoading = false  // ✅ Hide spinner

                } catch (e: Exception) {
                    errorMessage = e.localizedMessage
                    hasErrorMessage = true
                    isLoading = false
                }
            }
        }
    }
}
