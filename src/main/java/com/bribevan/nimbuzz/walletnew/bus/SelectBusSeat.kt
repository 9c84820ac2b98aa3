/*
 * Shows the selected bus's seat layout as a grid and lets the user toggle free seats into the view
 * model's selected-seat list. On Proceed it asks the server to hold those seats before opening the
 * passenger-details route. The grid reads selectedBus from BusViewModel, and each tap changes
 * viewModel.selectedSeats. That list drives the seat tints, the summary text and whether Proceed
 * is enabled. Pressing Proceed builds passenger entries and the amount from the selection, then
 * calls holdSeats. A successful hold queues boarding-point and ticket-serial updates on the view
 * model's scope and navigates, while a failure clears the loading flag and shows a toast.
 */
package com.bribevan.nimbuzz.walletnew.bus

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.bribevan.nimbuzz.livestreams.ui.golive.defaultHeaderMap
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import kotlinx.coroutines.launch
import androidx.compose.material.icons.filled.EventSeat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.bribevan.nimbuzz.walletnew.school.NimbuzzColors as nimbuzzColors
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@Composable
fun SelectBusSeat(navController: NavController, viewModel: BusViewModel){

    // While a hold request is in flight, loading disables Proceed and replaces its label with a
    // spinner.
    var loading by remember {
        mutableStateOf(false)
    }
    // Runs once each time the composable enters composition and sets loading back to false.
    LaunchedEffect(Unit) {
        loading = false
    }
    // Falls back to one column when no bus is selected or it has no column count.
    val noOfColumns =viewModel.selectedBus?.noOfColumn ?: 1
    // For example, a 40-entry layout with 4 columns gives 10 rows.
    val rows =
        (viewModel.selectedBus?.seatLayout?.size ?: 0) / noOfColumns
    val seatList = viewModel.selectedBus?.seatLayout ?: listOf()
    val context= LocalContext.current

    // Holds the selected seats on the server; onResult reports whether the hold succeeded.
    fun holdSeats(viewModel: BusViewModel, onResult: (Boolean) -> Unit) {

        // The request body carries the bus id, or an empty string when no bus is selected, and the
        // current selected seat names.
        val apiService = ApiUtils.getAPIServicePay()
        val call = apiService.holdBusSeat(defaultHeaderMap, SeatHoldBody(viewModel.selectedBus?.id ?: "", viewModel.selectedSeats))

        call.enqueue(object : Callback<SeatHoldResponse> {
            override fun onResponse(call: Call<SeatHoldResponse>, response: Response<SeatHoldResponse>) {
                Timber.tag("Jorin").d("${response.body()}")

                // A non-2xx response has no body here, so it is reported as a failed hold.
                response.body()?.data?.let { data ->
                    viewModel.viewModelScope.launch {
                        // Boarding points are added to whatever the list already holds. The first
                        // returned point becomes the default selection, or an empty string when
                        // none are returned.
                        viewModel.availableBoardingPoints.addAll(data.boardingPoint)
                        viewModel.ticketSerialNumber.value = data.ticketSerialNo ?: ""
                        viewModel.selectedBoarding.value = data.boardingPoint.firstOrNull() ?: ""
                    }

                    onResult(true)
                } ?: onResult(false)
            }

            override fun onFailure(call: Call<SeatHoldResponse>, t: Throwable) {
                Timber.tag("Jorin").d(t.message)
                onResult(false)
            }
        })
    }

    Column {

        Text("Select seats to proceed",Modifier.padding(horizontal = 15.dp))
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            LazyColumn (modifier = Modifier.padding(horizontal = 5.dp)){
                // The steering-wheel row is drawn once, above all seat rows.
                item(content = SelectBusSeatComposables.steeringWheelRow)
                // seatNo is a row index, and each row shows noOfColumns consecutive layout
                // entries.
                items(rows){ seatNo ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        for (column in 0 until noOfColumns) {
                            // With 4 columns, row 2 and column 1 read seatList[9].
                            val seatNumber = seatList[((seatNo * noOfColumns) + column)]?.displayName ?: ""
                            val obj= seatList[((seatNo * noOfColumns) + column)]
                            Column(
                                modifier = Modifier
                                    .width(30.dp)
                                    .clickable {
                                        // Only entries whose bookingStatus is "No" and whose
                                        // displayName is not "na" react to taps. A second tap on a
                                        // selected seat removes it from the list.
                                        if (obj?.bookingStatus == "No" && obj!!.displayName != "na"){
                                            if (viewModel.selectedSeats.contains(obj!!.displayName)) {
                                                viewModel.selectedSeats.remove(obj!!.displayName)
                                            } else {
                                                viewModel.selectedSeats.add(obj!!.displayName ?: "")
                                            }
                                        }
                                    },
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Null entries and entries named "na" draw nothing, but their 30dp
                                // column still keeps the grid aligned.
                                if (obj != null && obj.displayName!="na") {
                                    // Tint priority: a selected seat uses the primary colour, a
                                    // free seat is black and any other seat is gray.
                                    Icon(
                                        imageVector = Icons.Filled.EventSeat,
                                        contentDescription = "Seat",
                                        tint = if (viewModel.selectedSeats.contains(obj!!.displayName)) nimbuzzColors.primary else if (obj!!.bookingStatus=="No") Color.Black else Color.Gray
                                    )
                                    Text(
                                        text = seatNumber,
                                        modifier = Modifier.fillMaxWidth(),
                                        color = if (obj!!.bookingStatus=="No") Color.Black else Color.Gray,
                                        fontSize = 8.sp,
                                        textAlign = TextAlign.Center
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The summary appears only once at least one seat is picked and lists the seat names
        // comma-separated.
        if (viewModel.selectedSeats.isNotEmpty()) {
            Text("Selected Seats: ${viewModel.selectedSeats.joinToString()}", modifier = Modifier.padding(horizontal = 15.dp), fontWeight = FontWeight.Bold)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // updatePassengers receives one passenger per selected seat, holding the seat name and
            // the preset "nepali". The amount is the seat count times ticketPrice, so 3 seats at
            // 1200 give "3600", and it becomes "0" when no bus is selected.
            Button(onClick = {
                loading = true
                viewModel.updatePassengers(
                    viewModel.selectedSeats.map { PassengerInfo(it,"","nepali","") }.toMutableList()
                )
                viewModel.amount.value= (viewModel.selectedSeats.size*(viewModel.selectedBus?.ticketPrice ?: 0)).toString()
                holdSeats(viewModel){ isSuccessfull ->
                    if (isSuccessfull){
                        // On success loading stays true, so the button stays disabled here while
                        // the next route is shown.
                        navController.navigate(BusRoutes.AddInfo.route)
                    }else{
                        // Clearing loading re-enables Proceed so the user can retry with the same
                        // selection.
                        loading = false
                        Toast.makeText(context,"Unable to hold seats at the moment",Toast.LENGTH_SHORT).show()
                    }
                }

            },Modifier.padding(14.dp), enabled = !loading && viewModel.selectedSeats.isNotEmpty()) {
                // The spinner is sized to 16dp to fit inside the button in place of the label.
                if (!loading)
                Text("Proceed")
                else CircularProgressIndicator(modifier = Modifier.size(16.dp))
            }
        }
    }
}
