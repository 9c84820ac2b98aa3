/*
 * Loads the driver permit banner from a remote URL with Coil's AsyncImage and shows it as a
 * fixed-size lazy-list item.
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
 * Each item of this lazy list is a full-width banner at a fixed 200 dp height. Crop fills that box
 * and may cut the image's edges.
 */
internal object DriverBannerImage {
    /**
     * The item scope argument is unused; the modifier order sets the width, then the 200 dp
     * height, then clips that sized box to the theme's medium shape.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Content description is shared with the other permit banners, so screen readers announce
        // them identically.
        AsyncImage(
            "https://cdn.example/images/driver-idp.png",
            "International Driver's Permit",
            Modifier.fillMaxWidth().height(200.dp).clip(MaterialTheme.shapes.medium),
            contentScale = ContentScale.Crop
        )
    }
}
