/*
 * Stored as one composable lambda for a lazy-list item body, so each use shares one instance; only
 * the style is set, so colour and alignment come from the surroundings.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Footnote item for the asterisk in the Geneva Convention notice; the small label style sets it
 * apart from body text.
 */
internal object ViennaConventionFootnote {
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            "*There are exceptions, see the list of signatories to the 1968 Vienna Convention.",
            style = MaterialTheme.typography.labelSmall
        )
    }
}
