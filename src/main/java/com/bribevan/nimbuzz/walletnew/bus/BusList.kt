/*
 * Shows each bus in the view model's availableBuses as a tappable card with operator, amenities,
 * departure, journey length, free seat count and ticket price. Tapping a card writes that bus into
 * the shared BusViewModel, empties its seat selection and navigates to the seat-selection route,
 * so the next screen reads its starting state from the same view model. Most nullable bus fields
 * fall back to an empty string or 0 rather than showing "null".
 */
package com.bribevan.nimbuzz.walletnew.bus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

@Composable
fun BusList(
    navController: NavController,
    viewModel: BusViewModel
) {
    var loading by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        loading = false
    }

    val context = LocalContext.current

    LazyColumn(
        modifier = Modifier.padding(horizontal = 5.dp)
    ) {
        // Emits one card per bus in list order, and an empty list renders nothing.
        items(viewModel.availableBuses) { bus ->
            Card(
                modifier = Modifier
                    .padding(14.dp)
                    .clickable {
                        // This and the next line run before navigate so the seat screen opens with
                        // the new bus selected.
                        viewModel.selectedBus = bus
                        // Clearing here stops seats picked on a previously opened bus from
                        // carrying over to this one.
                        viewModel.selectedSeats.clear()
                        navController.navigate(BusRoutes.SelectSeat.route)
                    }
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = bus.operatorName ?: "",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The comparison to true treats a null isTouristBus as false; for example
                    // amenities ["AC", "WiFi"] with isTouristBus true gives "AC, WiFi, Tourist
                    // Bus".
                    Text(
                        text = bus.amenities.joinToString(", ") + (if (bus.isTouristBus == true) ", Tourist Bus" else ""),
                        fontSize = 9.sp
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights 8, 1 and 3 across this column, the spacer and the price column split
                    // the row's width as 8/12, 1/12 and 3/12.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .weight(8f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Departure at ${bus.departureTime ?: ""}",
                            fontSize = 13.sp,
                        )

                        // A null journeyHour is shown as "0 hours".
                        Text(
                            text = "Journey Time of ${bus.journeyHour ?: 0} hours",
                            fontSize = 13.sp,
                        )

                        // Seats whose booking status is "No" are still free
                        val availableSeats = bus.seatLayout.filter { it?.bookingStatus == "No" }
                        // Null layout entries are not counted, because null?.bookingStatus is null
                        // rather than "No"; for example statuses [No, Yes, null, No] give "2 seats
                        // available".
                        Text(
                            text = "${availableSeats.size} seats available",
                            fontSize = 13.sp
                        )

                    }
                    // Takes the 1/12 share of the row width and leaves a gap between the details
                    // and the price.
                    Spacer(modifier = Modifier.weight(1f))

                    // The price column is bottom-aligned inside the vertically centred row and
                    // end-aligned, so the amount sits at the card's right edge.
                    Column(
                        modifier = Modifier.weight(3f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.End
                    ) {
                        // The currency label is its own Text at a smaller size than the amount and
                        // is stacked above it.
                        Text(
                            text = "Rs. ",
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End
                        )
                        Text(
                            text = "${bus.ticketPrice}",
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 25.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End
                        )
                    }
                }
            }
        }
    }
}
