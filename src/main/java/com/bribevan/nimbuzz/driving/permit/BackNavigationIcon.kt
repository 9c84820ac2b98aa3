/*
 * Draws the filled arrow-back icon from the Material icon set with no click handling or tint of
 * its own, so whatever hosts it decides both.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Stateless composable for the back navigation icon; "Back" is its content description for
 * accessibility services.
 */
internal object BackNavigationIcon {
    @Composable
    operator fun invoke() {
        Icon(Icons.Default.ArrowBack, "Back")
    }
}
