/*
 * Shared composable lambdas for the vendor payment sheet: an empty slot filler and the white
 * loading overlay shown while a payment starts. Both are built once with the object and read no
 * state.
 */
package com.bribevan.nimbuzz

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * Each value is created once when the object is initialised, so a slot receives the same lambda
 * instance on every recomposition.
 */
object VendorPaymentBottomSheetComposables {

    /**
     * Empty composable, used where a slot wants content but nothing should be drawn.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * Loading overlay shown inside AnimatedVisibility while a payment starts; built the same way
     * as the region-fetch overlay.
     */
    internal val initiatingPaymentOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Colour is resolved from R.color.colorPrimary when it composes, so it follows
            // resource qualifiers such as night mode.
            CircularProgressIndicator(
                color = colorResource(
                    id = R.color.colorPrimary
                )
            )
            // The 10dp gap between spinner and label is the same as in the region overlay, so the
            // two loading states match.
            Spacer(
                modifier = Modifier.height(
                    10.dp
                )
            )
            // Default text style. Its width decides nothing, since the column already fills the
            // width and centres its children horizontally.
            Text(
                text = "Initiating Payment"
            )
        }
    }
}
