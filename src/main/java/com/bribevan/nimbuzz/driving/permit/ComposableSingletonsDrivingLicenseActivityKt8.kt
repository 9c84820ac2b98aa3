package com.bribevan.nimbuzz.driving.permit

import androidx.compose.runtime.Composable
import components.ButtonScope
import material.MaterialTheme
import material.Text

/**
 * Label content for the apply button. It uses onPrimary so the text contrasts with a
 * primary-coloured button.
 */
internal object ComposableSingletonsDrivingLicenseActivityKt8 {
    @Composable
    operator fun invoke(buttonScope: ButtonScope) {
        Text(
            "Apply Now",
            color = MaterialTheme.colors.onPrimary
        )
    }
}
