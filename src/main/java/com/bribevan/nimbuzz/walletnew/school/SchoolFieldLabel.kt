/*
 * Renders a school form field's label string as a plain Material 3 Text.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SchoolFieldLabel(private val element: Field) {
    @Composable
    fun Content() {
        Text(text = element.label)
    }
}
