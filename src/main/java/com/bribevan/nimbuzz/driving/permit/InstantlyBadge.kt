/*
 * Renders a lazy-list item holding a bold white "Instantly" label on a fixed ARGB background
 * colour. The colour is hard-coded rather than read from the theme, so it stays the same under any
 * colour scheme. The label sits at the top of a full-width column.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Item showing a full-width column that holds one highlighted "Instantly" label.
 */
internal object InstantlyBadge {
    /**
     * Column's default horizontal alignment is Start, so the label sits at the left edge; the full
     * width only sizes the column itself.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Column(
            Modifier.fillMaxWidth(),
            Arrangement.Top
        ) {
            // background is applied before padding, so the coloured box also covers the 10dp
            // horizontal padding around the text.
            val labelModifier = Modifier.background(Color(0xFFFF645D))
                .padding(horizontal = 10.dp)
            // White text on the coloured background; textAlign has no visible effect because the
            // label is only as wide as its text plus padding.
            Text(
                "Instantly",
                labelModifier,
                Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}
