/*
 * The item scope argument is unused; colour and thickness are left at HorizontalDivider's
 * defaults, so only the height is set here.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A divider with an explicit 16 dp height, used as a vertical gap between list items.
 */
internal object PermitOptionsDivider {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        HorizontalDivider(Modifier.height(16.dp))
    }
}
