/*
 * Shows a fixed title in the Material primary colour and titleLarge style as one lazy-list item;
 * the 10 dp bottom padding is part of the item's own size.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Section heading in the primary colour. The 10 dp bottom padding separates it from the next item.
 */
internal object PermitSectionTitle {
    /**
     * The item scope argument is not read.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The title is fixed English text, not a string resource, so it is not localised.
        Text(
            "International Driving Permit",
            modifier = Modifier.padding(bottom = 10.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
