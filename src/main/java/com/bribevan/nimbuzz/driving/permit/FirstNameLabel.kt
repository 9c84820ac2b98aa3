/*
 * Draws fixed English text with no receiver, so it fits any plain composable slot.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label content for the first name field.
 */
internal object FirstNameLabel {
    @Composable
    operator fun invoke() {
        Text("First Name")
    }
}
