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
 * Third banner variant, using FillHeight scaling like the countries image, within the same fixed
 * 200 dp box.
 */
internal object ComposableSingletonsDrivingLicenseActivityKt9 {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        RemoteImage(
            "https://cdn.example/images/banner-idp.png",
            "International Driver's Permit",
            Modifier.fillMaxWidth().height(200.dp).background(MaterialTheme.shapes.medium),
            contentScale = PainterDefaults.FillHeight
        )
    }
}
