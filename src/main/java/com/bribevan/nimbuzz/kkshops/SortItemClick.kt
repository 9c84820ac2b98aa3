/*
 * Stores this entry's label as the current sort on the options object, then closes the menu.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.MutableState

internal class SortItemClick(
    private val sort: String,
    private val selectedOptions: MutableState<FilterProductOptions>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        selectedOptions.value.sort = sort
        expanded.value = false
    }
}
