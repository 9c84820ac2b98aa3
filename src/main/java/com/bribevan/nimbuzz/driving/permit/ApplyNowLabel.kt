/*
 * Supplies the fixed "Apply Now" text as button content, taking a RowScope parameter that the body
 * never reads.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label content for the apply button. It uses onPrimary so the text contrasts with a
 * primary-coloured button.
 */
internal object ApplyNowLabel {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        Text(
            "Apply Now",
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}
