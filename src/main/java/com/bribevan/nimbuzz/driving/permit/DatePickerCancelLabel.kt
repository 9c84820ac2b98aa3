/*
 * The RowScope receiver lets it fill a Row-based content slot; nothing here reads that scope.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Row content for the dismissing button, shown as "Cancel".
 */
internal object DatePickerCancelLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("Cancel")
    }
}
