/*
 * Shows the standard exposed-dropdown trailing icon. It reads the shared expanded state, so the
 * icon recomposes whenever the menu opens or closes.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DropdownMenuTrailingIcon(private val expanded: MutableState<Boolean>) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}
