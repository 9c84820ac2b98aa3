/*
 * Renders one menu item per option string. Clicking an item writes the option into selectedValue,
 * passes it to onSelect, then sets expanded to false. Both states are shared, so the caller sees
 * both changes.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class NimbuzzDropDownMenu(private val options: List<String>, private val selectedValue: MutableState<String>, private val onSelect: (String) -> Unit, private val expanded: MutableState<Boolean>) {
    @Composable
    operator fun invoke(menuScope: ColumnScope) {
        // An empty list emits no items; duplicate strings give identical items with identical
        // effects.
        options.forEach {option:String->

            DropdownMenuItem(
                text = {
                    Text(text = option)
                },
                onClick = {
                    selectedValue.value = option
                    onSelect(option)
                    expanded.value = false
                }
            )
        }
    }
}
