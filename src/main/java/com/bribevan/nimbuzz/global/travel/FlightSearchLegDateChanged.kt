package com.bribevan.nimbuzz.global.travel

import java.util.Date

// Keeps the return date from falling before the leg's new date.
internal fun updateLegDate(viewModel: FlightSearchViewModel, index: Int): (Date) -> Unit = { newDate ->
    val updatedList = viewModel.flightLegs
    updatedList[index] = updatedList[index].copy(departureDate = newDate)
    viewModel.flightLegs = updatedList
    if (newDate > viewModel.returnDate) viewModel.returnDate = newDate
}
