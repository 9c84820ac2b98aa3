/*
 * Supplies one shared slot lambda for Coil's SubcomposeAsyncImage. It reads painter.state each
 * time it runs and picks one of three things to show: a spinner, a red fallback message, or the
 * loaded image. The field is a var, so code in the module can replace the lambda, and later
 * compositions then use the new one.
 */
package com.bribevan.nimbuzz.livestreams.ui.composeview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * Holds the thumbnail content lambda as a single shared instance instead of recreating it.
 */
object VideoItemComposables {
    /**
     * Content of a video thumbnail: a progress indicator while loading, the image once loaded
     * and a message in any other state.
     */
    internal var thumbnailContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> {
                CircularProgressIndicator()
            }
            // Covers Empty and Error: any state that is neither Loading nor Success shows the
            // message.
            !is AsyncImagePainter.State.Success -> {
                // fillMaxSize with center alignment puts the message in the middle of the space
                // the image slot gives, not in its top-left corner.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Image reference is missing", color = Color.Red)
                }
            }
            else -> {
                // Compose clamps alpha to the 0..1 range, so 2f draws the loaded image fully
                // opaque.
                SubcomposeAsyncImageContent(alpha = 2f)
            }
        }
    }
}
