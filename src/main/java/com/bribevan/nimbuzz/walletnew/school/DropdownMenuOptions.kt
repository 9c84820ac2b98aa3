/*
 * Renders one menu item for each option pair, labelled with the pair's first element. Clicking an
 * item passes its second element to onValueChange, writes its first element into the shared
 * current-value state, and closes the menu through the shared expanded state.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class DropdownMenuOptions(
    private val options: List<Pair<String, String>>,
    private val onValueChange: (String) -> Unit,
    private val currentValue: MutableState<String>,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        for (option in options) {
            // Remembered click handler, rebuilt when any of its inputs changes
            val onClick = remember(onValueChange, option, currentValue, expanded) {
                DropdownMenuOptionClick(onValueChange, option, currentValue, expanded)
            }
            DropdownMenuItem(text = { DropdownMenuOptionText(option).Content() }, onClick = onClick)
        }
    }
}
