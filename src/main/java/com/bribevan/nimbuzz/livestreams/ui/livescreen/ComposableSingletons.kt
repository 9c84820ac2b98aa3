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
internal object ComposableSingletons {

    // Compose lambdas used by RecordingLiveActivity
    internal object RecordingLive {
        // Lambda 1 –> composable that just calls Text(...)
        val lambda1: @Composable () -> Unit = {
            Text("Live Recording")
        }

        // Lambda 2 –> composable that just calls Icon(...)
        val lambda2: @Composable () -> Unit = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back"
            )
        }

        // Lambda 3 –> content of a TextButton(...) {} block.
        // A RowScope.() -> Unit composable whose body just calls Text("Publish")
        val lambda3: @Composable RowScope.() -> Unit = {
            Text("Publish")
        }

        // Lambda 4 –> TextButton content for the "Confirm" action.
        // Same pattern as lambda3.
        val lambda4: @Composable RowScope.() -> Unit = {
            Text("Confirm")
        }

        // Lambda 5 –> TextButton content for the "Cancel" action.
        val lambda5: @Composable RowScope.() -> Unit = {
            Text("Cancel")
        }

        // Lambda 6 –> composable that just calls Text("Confirm Post")
        val lambda6: @Composable () -> Unit = {
            Text("Confirm Post")
        }

        // Lambda 7 –> draws the text message and the selected image preview.
        val lambda7: @Composable () -> Unit = {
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
