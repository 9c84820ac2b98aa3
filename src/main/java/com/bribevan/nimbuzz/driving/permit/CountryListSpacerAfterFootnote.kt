/*
 * Kept as one stored lambda, so each use hands the list the same instance; changing its height
 * affects every slot using this object and no other spacer.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy-list item that only adds 24dp of vertical gap between neighbouring items.
 */
internal object CountryListSpacerAfterFootnote {
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
