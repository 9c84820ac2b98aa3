/*
 * Renders the bold, centred title that opens the driving-permit country list, as an extension on
 * LazyItemScope so it can only be called inside a lazy-list item.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.bribevan.nimbuzz.esim.getNimbuzzColors

/**
 * Heading list item; its colour comes from getNimbuzzColors while its style comes from
 * MaterialTheme typography, so the two can change independently.
 */
internal object CountryListHeading {
    /**
     * The receiver form means callers write it inside an item block, with the item scope as the
     * implicit receiver.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Colour, weight, alignment and style are all set here, so this heading does not follow
        // the surrounding text defaults.
        Text(
            text = "List of countries that require an International Driving Permit (IDP)",
            color = getNimbuzzColors().primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
