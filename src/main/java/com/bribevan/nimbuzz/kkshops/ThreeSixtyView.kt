/*
 * Shows a list of image URLs as a draggable turntable inside a tall modal bottom sheet. Horizontal
 * drags move a remembered index back or forward, wrapping at both ends, and the box redraws the
 * image at that index. Every frame is queued on the shared Coil image loader when the sheet first
 * composes, so stepping between frames can be served from that loader's cache. setThreeSixtyView
 * hosts the sheet in a ComposeView, puts a fixed base URL in front of each name, and removes the
 * sheet by clearing a state flag on dismiss.
 */
package com.bribevan.nimbuzz.kkshops

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThreeSixtyView(
    images: List<String>,
    onDismissRequest: () -> Unit
) {
    // Skipping the partially expanded state makes show() open the sheet straight to full
    // expansion, with no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val context = LocalContext.current
    val imageLoader = context.imageLoader
    // Index of the frame on screen, starting at 0 and kept within 0..images.size-1 by the drag
    // handler; the list is assumed non-empty because it is indexed directly below.
    var selectedImageIndex by remember { mutableIntStateOf(0) }

    // Keyed on the remembered sheet state, so show() runs once after the first composition and
    // animates the sheet open.
    LaunchedEffect(key1 = bottomSheetState) {
        bottomSheetState.show()
    }

    // Preload all frames so dragging between them does not wait on the network
    LaunchedEffect(Unit) {
        images.forEach { url ->
            imageLoader.enqueue(ImageRequest.Builder(context).data(url).build())
        }
    }

    // The sheet is the screen height minus 100dp; for example, an 800dp screen gives a 700dp
    // sheet.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        modifier = Modifier.height(LocalConfiguration.current.screenHeightDp.dp - 100.dp),
        sheetState = bottomSheetState
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .pointerInput(Unit) {
                    // Each drag callback moves exactly one frame whatever its size, so the
                    // rotation speed follows the pointer event rate rather than the drag distance;
                    // a zero delta changes nothing.
                    detectHorizontalDragGestures { change, dragAmount ->
                        if (dragAmount > 0) {
                            // Dragging right steps backward, and stepping back from 0 wraps to the
                            // last frame: with 5 images, 0 becomes -1 and then 4.
                            selectedImageIndex = (selectedImageIndex - 1).let {
                                if (it < 0) images.size - 1 else it
                            }
                        } else if (dragAmount < 0) {
                            // Dragging left steps forward, wrapping with modulo: with 5 images,
                            // index 4 gives 5 % 5 = 0.
                            selectedImageIndex = (selectedImageIndex + 1) % images.size
                        }
                    }
                }) {
                // Reading the index state here recomposes the image with the new URL on each step,
                // using the same loader that preloaded the frames.
                AsyncImage(
                    model = images[selectedImageIndex],
                    contentDescription = null, imageLoader = imageLoader,
                    modifier = Modifier.fillMaxWidth()
                )
            }

        }
    }
}

/**
 * The flag is created fresh on each call and read inside setContent, so setting it to false on
 * dismiss drops the sheet from the composition; the strategy disposes the composition when the
 * view detaches from its window or is released from a pool.
 */
fun setThreeSixtyView(composeView: ComposeView, images: List<String>) {
    val showThreeSixtyView = mutableStateOf(true)
    composeView.visibility = View.VISIBLE
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    composeView.setContent {
        if (showThreeSixtyView.value) {
            // Each name is appended to the fixed base path; for example, "a.jpg" becomes the base
            // path followed by "a.jpg".
            ThreeSixtyView(images.map {
                "https://images.example/600x600/" + it
            }) {
                showThreeSixtyView.value = false
            }
        }
    }

}
