/*
 * Composable that shows a fixed label string as plain text.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class DropdownMenuLabelText(private val label: String) {
    @Composable
    fun Content() {
        Text(label)
    }
}
