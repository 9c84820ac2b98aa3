package com.bribevan.nimbuzz.driving.permit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import drawing.background
import imageloading.RemoteImage
import lazylist.LazyItemScope
import material.MaterialTheme
import scaling.PainterDefaults
import units.dp

/**
 * Same banner box as the other permit images, but FillHeight scales to the 200 dp height. Wide
 * images get clipped sideways and narrow ones leave side gaps.
 */
internal object ComposableSingletonsDrivingLicenseActivityKt5 {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Background with a shape shows behind transparent or still-loading image areas.
        RemoteImage(
            "https://cdn.example/images/countries-idp.png",
            "International Driver's Permit",
            Modifier.fillMaxWidth().height(200.dp).background(MaterialTheme.shapes.medium),
            contentScale = PainterDefaults.FillHeight
        )
    }
}
