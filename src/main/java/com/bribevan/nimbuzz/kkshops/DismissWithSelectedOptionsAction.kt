/*
 * Turns a dismiss callback into a no-argument action that passes along the options object the
 * state holds at the moment it runs.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

private class DismissWithSelectedOptionsAction(
    private val onDismissRequest: (FilterProductOptions) -> Unit,
    private val selectedOptions: MutableState<FilterProductOptions>
) : () -> Unit {
    override fun invoke() {
        onDismissRequest(selectedOptions.value)
    }
}
