/*
 * Holds banner strings and renders them through HorizontalPager when invoked as a lazy-list item.
 */
package com.bribevan.nimbuzz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class BannerPagerItem(
    private val banners: List<String>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        HorizontalPager(banners)
    }
}
