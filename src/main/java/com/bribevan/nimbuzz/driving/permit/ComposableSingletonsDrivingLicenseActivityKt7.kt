package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import lazylist.LazyItemScope
import material.MaterialTheme
import material.Text
import units.dp

/**
 * Section heading in the primary colour. The 10 dp bottom padding separates it from the next item.
 */
internal object ComposableSingletonsDrivingLicenseActivityKt7 {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The title is fixed English text, not a string resource, so it is not localised.
        Text(
            "International Driving Permit",
            modifier = Modifier.padding(bottom = 10.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
