/*
 * Renders the fixed English description of the permit as one justified Text in bodyMedium inside a
 * lazy-list item.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * Lazy-list item holding the permit description as one justified paragraph.
 */
internal object PermitExplanationText {
    /**
     * The item scope is unused. The string opens with a newline, which leaves a blank first line
     * above the paragraph, and blank lines separate the two dash-led points. Justify stretches
     * each line except the last of every paragraph to the full width.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Text(
            "\n" +
                "International Driving Permit is a 100% legal and valid UN standard compliant international driver\u2019s permit which consists of:\n" +
                "\n" +
                "- An eIDL* or an electronic version of the permit which is in fact a localized version of your existing national ID issued according to the UN Convention of Road Traffic, is instantly issued to you upon successful application.\n" +
                "\n" +
                "- A plastic ID card of the permit is also available & can be purchased separately. In most cases, both eIDL & plastic ID card work fine with car rentals & traffic police worldwide.",
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
