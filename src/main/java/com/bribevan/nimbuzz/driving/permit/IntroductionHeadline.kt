/*
 * Stored as one composable lambda for a lazy-list item. No colour is passed, so the text takes its
 * colour from the style or the surrounding content colour, unlike PermitExplanationHeading, which
 * sets nimbuzzColors.primary.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Centered bold headline item; bold is passed separately, so it overrides whatever weight
 * headlineMedium defines.
 */
internal object IntroductionHeadline {
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Get your International Drivers Permit",
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
    }
}
