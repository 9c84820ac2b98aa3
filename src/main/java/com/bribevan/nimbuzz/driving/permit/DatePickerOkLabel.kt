/*
 * Holds fixed English text and no click logic, so any action belongs to the slot that hosts it.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Row content for the confirming button, shown as "OK".
 */
internal object DatePickerOkLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("OK")
    }
}
