/*
 * Keeps one bus booking's state across screens. Origin and destination are LiveData, while
 * passenger, contact and boarding fields are Compose state that recomposes its readers. Passenger
 * details are only replaced as a whole through updatePassengers.
 */
package com.bribevan.nimbuzz.walletnew.bus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BusViewModel : ViewModel() {
    private val _startRoute = MutableLiveData<Area>(null)
    val startRoute: LiveData<Area> = _startRoute
    private val _endRoute = MutableLiveData<Area>(null)
    val endRoute: LiveData<Area> = _endRoute
    var selectedDate: String = ""
    var availableBuses: List<Bus> = emptyList()
    var selectedBus: Bus? = null
    /**
     * A snapshot list, so adding or removing seats recomposes its readers; the plain vars above,
     * such as selectedBus, do not.
     */
    var selectedSeats: SnapshotStateList<String> = mutableStateListOf()
    private val _passengersInfo: MutableState<List<PassengerInfo>> = mutableStateOf(emptyList())
    val passengersInfo: State<List<PassengerInfo>>
        get() = _passengersInfo
    var mobileNumber: MutableState<String> = mutableStateOf("")
    var email: MutableState<String> = mutableStateOf("")
    var name: MutableState<String> = mutableStateOf("")
    var amount: MutableState<String> = mutableStateOf("")
    var selectedBoarding: MutableState<String> = mutableStateOf("")
    var availableBoardingPoints: SnapshotStateList<String> = mutableStateListOf()
    var ticketSerialNumber: MutableState<String> = mutableStateOf("")

    fun updatePassengers(passengers: List<PassengerInfo>) {
        // Copying means later changes to the caller's list never reach the stored state.
        _passengersInfo.value = passengers.toMutableList()
    }

    fun updateRoute(slug: String, value: Area) {
        // Only the exact slug "Start" sets the origin; any other slug, even a typo, sets the
        // destination.
        val route = if (slug == "Start") {
            _startRoute
        } else {
            _endRoute
        }

        route.value = value
    }
}
