/*
 * A stored composable lambda with a literal 8 dp height, so it keeps neighbouring items closer
 * than the 16 dp and 24 dp spacers in this package.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy-list item that adds an 8dp vertical gap, tighter than the 24dp spacers.
 */
internal object IntroductionSpacerAfterInstantly {
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
