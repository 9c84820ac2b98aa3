/*
 * Builds a callback that stores the picked return date in the view model as given.
 */
package com.bribevan.nimbuzz.global.travel

import java.util.Date

internal fun updateReturnDate(viewModel: FlightSearchViewModel): (Date) -> Unit = { viewModel.returnDate = it }
