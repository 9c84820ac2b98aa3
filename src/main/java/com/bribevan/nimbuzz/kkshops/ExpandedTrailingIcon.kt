/*
 * Renders the dropdown arrow from the expanded flag; SortDropdownBox uses it as trailingIcon, and
 * reading the flag here recomposes the arrow on change.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class ExpandedTrailingIcon(
    private val expanded: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded.value)
    }
}
