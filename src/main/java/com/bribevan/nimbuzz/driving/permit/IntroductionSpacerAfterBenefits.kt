/*
 * Written as an operator extension on LazyItemScope, so it runs as a call inside an item block;
 * changing its height leaves IntroductionSpacerAfterTagline unchanged.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Same fixed 24 dp gap as IntroductionSpacerAfterTagline, kept as a separate list item spacer.
 */
internal object IntroductionSpacerAfterBenefits {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(Modifier.height(24.dp))
    }
}
