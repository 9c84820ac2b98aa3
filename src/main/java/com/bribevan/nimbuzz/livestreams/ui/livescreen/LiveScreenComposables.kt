package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

/**
 * Holds composable lambdas as single shared values, so each is created once and reused instead of
 * being rebuilt on every recomposition.
 */
internal object LiveScreenComposables {

    // Compose lambdas used by RecordingLiveActivity
    internal object RecordingLive {
        // Composable that just calls Text(...)
        val liveRecordingTitle: @Composable () -> Unit = {
            Text("Live Recording")
        }

        // Composable that just calls Icon(...)
        val backIcon: @Composable () -> Unit = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back"
            )
        }

        // Content of a TextButton(...) {} block.
        // A RowScope.() -> Unit composable whose body just calls Text("Publish")
        val publishLabel: @Composable RowScope.() -> Unit = {
            Text("Publish")
        }

        // TextButton content for the "Confirm" action.
        // Same pattern as publishLabel.
        val confirmLabel: @Composable RowScope.() -> Unit = {
            Text("Confirm")
        }

        // TextButton content for the "Cancel" action.
        val cancelLabel: @Composable RowScope.() -> Unit = {
            Text("Cancel")
        }

        // Composable that just calls Text("Confirm Post")
        val confirmPostTitle: @Composable () -> Unit = {
            Text("Confirm Post")
        }

        // Draws the text message and the selected image preview.
        val confirmPostText: @Composable () -> Unit = {
            Column {

                // The message always comes first in the Column, so the image preview, when
                // present, sits below it.
                Text("Recording will be published as a lifestyle post.")
                // The preview is drawn only when RecordingLiveActivity.imageUri is non-null; with
                // no image the dialog shows just the message.
                RecordingLiveActivity.imageUri?.let { uri ->
                    val painter = rememberAsyncImagePainter(uri)
                    // The height is fixed at 300dp so the dialog keeps the same size while the
                    // image loads asynchronously.
                    Image(
                        painter = painter,
                        contentDescription = "Image from device",
                        modifier = Modifier
                            .height(300.dp)
                            .padding(vertical = 8.dp),
                        alignment = Alignment.Center
                    )
                }
            }
        }
    }
}
