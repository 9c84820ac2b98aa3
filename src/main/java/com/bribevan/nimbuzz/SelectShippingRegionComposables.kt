/*
 * Two shared composable lambdas for the shipping region picker: a header item for a lazy list and
 * a white loading overlay. Each can only be passed where its receiver exists, the header to a lazy
 * list item and the overlay to an AnimatedVisibility content block. Neither reads any state, and
 * only the overlay's spinner colour is looked up when it composes.
 */
package com.bribevan.nimbuzz

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * Singletons for the shipping region picker; state-free like the others so the shared instances
 * stay valid across recompositions.
 */
object SelectShippingRegionComposables {

    /**
     * Only start and bottom padding are set, so the text sits 16dp in from the start edge with
     * 20dp before the next item. The select-language header repeats these values and style.
     */
    internal val confirmAddressHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Confirm Address",
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    bottom = 20.dp
                ),
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * AnimatedVisibilityScope receiver means this is content for an AnimatedVisibility block and
     * only renders while that block is visible.
     */
    internal val fetchingRegionsOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Spinner colour comes from the app resource R.color.colorPrimary rather than the
            // Material theme, so it follows resource overrides, not theme changes.
            CircularProgressIndicator(
                color = colorResource(
                    id = R.color.colorPrimary
                )
            )
            // The 10dp spacer separates the spinner from the loading text.
            Spacer(
                modifier = Modifier.height(
                    10.dp
                )
            )
            // The column fills only the width, so the overlay's height is the spinner, the 10dp
            // gap and this text unless the parent stretches it. The text has default styling,
            // unlike the bodyLarge header.
            Text(
                text = "Fetching Regions..."
            )
        }
    }
}
