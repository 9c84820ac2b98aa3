/*
 * Fixed English text with no receiver, so it fills any plain composable slot.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label content for the last name field.
 */
internal object LastNameLabel {
    @Composable
    operator fun invoke() {
        Text("Last Name")
    }
}
