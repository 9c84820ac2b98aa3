/*
 * Draws fixed English text with no scope receiver, so any plain composable slot can host it.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label content for the electronic permit option.
 */
internal object ElectronicPermitTabLabel {
    @Composable
    operator fun invoke() {
        Text("Electronic Permit")
    }
}
