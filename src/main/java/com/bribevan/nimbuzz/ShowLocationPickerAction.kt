/*
 * When invoked, sets the shared location-picker flag to true; it never resets the flag.
 */
package com.bribevan.nimbuzz

import androidx.compose.runtime.MutableState

class ShowLocationPickerAction(private val showLocationPicker: MutableState<Boolean>): Function0<Unit>  {
    override fun invoke() {
        showLocationPicker.value = true
    }
}
