/*
 * Declared as an operator extension on LazyItemScope, so it is called like a function inside an
 * item block rather than passed as a stored lambda.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Another fixed 24 dp spacer item, independent of list state.
 */
internal object CountryListSpacerAfterHeading {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(Modifier.height(24.dp))
    }
}
