/*
 * Copies the dialog's adult and child counts into the view model, rebuilds the traveller label,
 * then closes the dialog.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.MutableState

/**
 * Commits the dialog's local traveller counts to the view model, then closes the dialog.
 */
internal class TravellerConfirmAction(
    private val viewModel: FlightSearchViewModel,
    private val onDismiss: () -> Unit,
    private val adults: MutableState<Int>,
    private val children: MutableState<Int>
): () -> Unit {
    override fun invoke() {
        viewModel.adults = adults.value
        viewModel.children = children.value
        // The label uses the summed count, e.g. 2 adults and 1 child give "3 Traveller(s), "
        // followed by the cabin class.
        viewModel.travellerInfo = "${adults.value + children.value} Traveller(s), ${viewModel.cabinClass}"
        // The dismiss callback runs last, so the view model already holds the new counts and label
        // when the dialog closes.
        onDismiss()
    }
}
