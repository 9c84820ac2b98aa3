/*
 * Loads the permit banner from a remote URL through Coil's AsyncImage as one lazy-list item.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Third banner variant, using FillHeight scaling like the countries image, within the same fixed
 * 200 dp box.
 */
internal object PermitBannerImage {
    /**
     * The LazyItemScope argument is never read; the modifier chain sets full width and a 200 dp
     * height, then clips to the theme's medium shape, so the corners round after sizing.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        AsyncImage(
            "https://cdn.example/images/banner-idp.png",
            "International Driver's Permit",
            Modifier.fillMaxWidth().height(200.dp).clip(MaterialTheme.shapes.medium),
            contentScale = ContentScale.FillHeight
        )
    }
}
