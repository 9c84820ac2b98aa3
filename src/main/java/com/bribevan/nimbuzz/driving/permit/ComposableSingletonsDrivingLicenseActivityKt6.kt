package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.Divider
import lazylist.LazyItemScope
import units.dp

/**
 * A divider with an explicit 16 dp height, used as a vertical gap between list items.
 */
internal object ComposableSingletonsDrivingLicenseActivityKt6 {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Divider(Modifier.height(16.dp))
    }
}
