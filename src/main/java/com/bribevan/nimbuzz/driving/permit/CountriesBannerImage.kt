/*
 * Loads a remote banner through Coil's AsyncImage into a full-width, 200 dp, rounded box shown as
 * one lazy-list item.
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
 * Same banner box as the other permit images, but FillHeight scales to the 200 dp height. Wide
 * images get clipped sideways and narrow ones leave side gaps.
 */
internal object CountriesBannerImage {
    /**
     * The LazyItemScope parameter is never read, so the item draws the same at any list position;
     * the clip applies to the already sized box.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The medium shape clips the image's corners.
        AsyncImage(
            "https://cdn.example/images/countries-idp.png",
            "International Driver's Permit",
            Modifier.fillMaxWidth().height(200.dp).clip(MaterialTheme.shapes.medium),
            contentScale = ContentScale.FillHeight
        )
    }
}
