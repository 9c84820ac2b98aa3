/*
 * Renders one lazy-list row, looking up the entry at the index and drawing it with CountryRow.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CountryListItemContent(private val items: List<Pair<String, String>>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws.
        val (country, duration) = items[index]
        CountryRow(country, duration)
    }
}
