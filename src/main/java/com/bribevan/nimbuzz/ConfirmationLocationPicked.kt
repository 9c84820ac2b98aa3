/*
 * Handles a picked location by storing the coordinates and area name in the view model, then
 * hiding the picker through its shared visibility state.
 */
package com.bribevan.nimbuzz

import androidx.compose.runtime.MutableState

internal class ConfirmationLocationPicked(
    private val viewModel: FoodDeliveryViewModel,
    private val showLocationPicker: MutableState<Boolean>
) : (String, Pair<Double, Double>) -> Unit {
    override fun invoke(area: String, latLng: Pair<Double, Double>) {
        viewModel.updateSelectedLocation(latLng)
        viewModel.updateDeliveryAddress(area)
        showLocationPicker.value = false
    }
}
