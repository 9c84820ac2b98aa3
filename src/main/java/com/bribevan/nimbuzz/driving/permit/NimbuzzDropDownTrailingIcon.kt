/*
 * Shows the Material 3 exposed-dropdown trailing icon. It reads expanded on each composition, so
 * the icon follows the shared flag.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class NimbuzzDropDownTrailingIcon(private val expanded: MutableState<Boolean>) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}
