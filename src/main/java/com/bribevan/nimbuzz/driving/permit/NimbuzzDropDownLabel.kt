/*
 * Holds a label string and, when invoked inside a composition, renders it as plain Text.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class NimbuzzDropDownLabel(private val label: String) {
    @Composable
    operator fun invoke() {
        Text(text = label)
    }
}
