/*
 * Draws fixed "Instant Approval" text in a Row-scoped slot, taking its colour from MaterialTheme
 * rather than the nimbuzzColors that other headings here use.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Row content whose text colour comes from the current MaterialTheme color scheme, so it follows
 * theme changes.
 */
internal object InstantApprovalLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("Instant Approval", color = MaterialTheme.colorScheme.primary)
    }
}
