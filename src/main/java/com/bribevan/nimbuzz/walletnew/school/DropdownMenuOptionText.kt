package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class DropdownMenuOptionText(private val option: Pair<String, String>) {
    @Composable
    fun Content() {
        // The option's label is shown; its value is what a click reports.
        Text(option.first)
    }
}
