/*
 * Writes each new search string straight into the shared search state on every change.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.MutableState

/**
 * Copies each typed search string into the dialog's search state.
 */
internal class LocationListDialogSearchChange(
    private val searchText: MutableState<String>
): (String) -> Unit {
    override fun invoke(it: String) {
        searchText.value = it
    }
}
