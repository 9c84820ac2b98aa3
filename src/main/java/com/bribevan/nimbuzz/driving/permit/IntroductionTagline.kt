/*
 * Stored as one composable lambda for a lazy-list item and draws fixed English text, centred, in
 * bodyLarge. No colour argument is given, so the colour comes from the style or the surrounding
 * content.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * Centered body-text item; the embedded newline splits it into two lines of text.
 */
internal object IntroductionTagline {
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Obtain an International Drivers Permit within minutes using your local driver's license.\nStay on the right side of the law in +190 countries.",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
