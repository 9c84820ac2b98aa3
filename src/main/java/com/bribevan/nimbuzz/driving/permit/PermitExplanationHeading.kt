/*
 * Stored as one composable lambda for a lazy-list item body, so every use passes the same
 * instance; the heading is a fixed English question, not a string resource.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.bribevan.nimbuzz.esim.nimbuzzColors

/**
 * Centered bold heading item coloured from nimbuzzColors.primary; explicit color and fontWeight
 * take precedence over the same fields in headlineMedium.
 */
internal object PermitExplanationHeading {
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            "What exactly is the International Driving Permit?",
            color = nimbuzzColors.primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
    }
}
