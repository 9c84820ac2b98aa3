/*
 * Holds a fixed title string and renders it as a single Material Text.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SchoolDetailsMultiSelectTitle(private val title: String) {
    @Composable
    fun Content() {
        Text(text = title)
    }
}
