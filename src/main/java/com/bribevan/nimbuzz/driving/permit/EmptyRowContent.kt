/*
 * A shared no-op for RowScope content slots that must be supplied but should stay blank.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty row content: the slot is filled but renders nothing.
 */
internal object EmptyRowContent {
    @Composable
    operator fun RowScope.invoke() { }
}
