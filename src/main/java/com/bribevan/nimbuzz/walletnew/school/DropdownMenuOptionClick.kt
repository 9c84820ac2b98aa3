/*
 * Handles a click on a dropdown option. It reports the option's second element to the callback,
 * shows the first element as the current text, and then closes the menu.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.MutableState

internal class DropdownMenuOptionClick(
    private val onValueChange: (String) -> Unit,
    private val option: Pair<String, String>,
    private val currentValue: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onValueChange.invoke(option.second)
        currentValue.value = option.first
        expanded.value = false
    }
}
