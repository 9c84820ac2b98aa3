/*
 * Records a slider move: the range is written to the slider's state, which recomposes its readers,
 * and also into the current options object in place.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

internal class PriceRangeChange(
    private val sliderPosition: MutableState<ClosedFloatingPointRange<Float>>,
    private val selectedOptions: MutableState<FilterProductOptions>
) : (ClosedFloatingPointRange<Float>) -> Unit {

    override fun invoke(range: ClosedFloatingPointRange<Float>) {
        sliderPosition.value = range
        selectedOptions.value.priceRange = range
    }
}
