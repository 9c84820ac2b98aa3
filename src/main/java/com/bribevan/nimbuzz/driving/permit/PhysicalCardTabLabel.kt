/*
 * Fixed English text with no receiver or state, so any plain composable slot can host it.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label content for the physical card plus book option.
 */
internal object PhysicalCardTabLabel {
    @Composable
    operator fun invoke() {
        Text("Physical Card + Book")
    }
}
