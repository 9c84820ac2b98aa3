/*
 * A composable callable that shows the sort option string, unchanged, as plain Text.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SortOptionLabel(
    private val sortOption: String
) {
    @Composable
    operator fun invoke() {
        Text(text = sortOption)
    }
}
