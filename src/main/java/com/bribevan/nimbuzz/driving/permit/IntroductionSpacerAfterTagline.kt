/*
 * An operator extension on LazyItemScope, invoked as a call within an item block; its height is a
 * literal, so editing it moves only this gap.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed 24 dp vertical gap used as a lazy list item; it holds no state, so every call renders the
 * same.
 */
internal object IntroductionSpacerAfterTagline {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(Modifier.height(24.dp))
    }
}
