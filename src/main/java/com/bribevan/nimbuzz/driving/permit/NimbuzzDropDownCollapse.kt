/*
 * A reusable () -> Unit that sets the shared expanded state to false.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.runtime.MutableState

class NimbuzzDropDownCollapse(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
