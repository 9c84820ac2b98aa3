/*
 * Builds the Compose layouts that place LiveKit participants on screen: a single tile, a tall
 * single tile, a vertical stack, or a row split evenly. Every layout ends in ParticipateView.
 * ParticipateView stacks ParticipantItem under an optional avatar-and-name overlay and passes the
 * active-speaker flag, the missing-video callback and the optional bitmap callback through
 * unchanged. The layouts that take a list decide the overlay for each participant by comparing its
 * identity with ownerId. They also turn their participant-aware missing-video callback into the
 * no-argument form ParticipateView expects.
 */
package com.bribevan.nimbuzz.livestreams.ui.composeview

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant

/**
 * Draws one participant inside a full-size Box. The caller's modifier reaches ParticipantItem
 * only, while the overlay keeps its own 10dp padding, so the sizing rules callers pass shape the
 * tile but never the name strip.
 */
@Composable
fun ParticipateView(
    participant: Participant,
    room: Room,
    isActiveSpeaker: Boolean,
    modifier: Modifier,
    showIdentity: Boolean,
    videoTrackNotAvailable: () -> Unit,
    generateBitmapForProcessing: ((Bitmap, String) -> Unit)? = null
) {

    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        // ParticipantItem is composed first, so the overlay drawn later in the same Box sits on
        // top of it.
        ParticipantItem(
            room = room,
            participant = participant,
            modifier = modifier,
            isSpeaking = isActiveSpeaker,
            videoTrackNotAvailable = { videoTrackNotAvailable() },
            generateBitmapForProcessing = generateBitmapForProcessing
        )

        // Overlay with the participant's profile image and name
        if (showIdentity) {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The participant's metadata is handed to Coil as the image source, loaded
                    // asynchronously and clipped to a 30dp circle.
                    Image(
                        painter = rememberAsyncImagePainter(participant.metadata),
                        contentDescription = "Profile Image",
                        modifier = Modifier
                            .size(30.dp)
                            .clip(CircleShape)
                    )
                    Spacer(modifier = Modifier.size(5.dp))
                    Text(text = participant.name.toString(), color = Color.White)
                }
            }
        }
    }
}

/**
 * Shows one participant in a full-size Box with 1dp padding and asks for a square tile through
 * aspectRatio(1f, true), which tries the height constraints first.
 */
@Composable
fun SingleItemView(
    participant: Participant,
    room: Room,
    activeSpeakers: List<Participant>,
    showIdentity: Boolean,
    videoTrackNotAvailable: () -> Unit,
    generateBitmapForProcessing: ((Bitmap, String) -> Unit)? = null
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(1.dp)
            .background(Color.Transparent)
    ) {

        ParticipateView(
            participant = participant,
            room = room,
            isActiveSpeaker = activeSpeakers.contains(participant),
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .aspectRatio(1f, true),
            showIdentity = showIdentity,
            videoTrackNotAvailable = { videoTrackNotAvailable() },
            generateBitmapForProcessing = generateBitmapForProcessing
        )

    }

}

/**
 * Uses the same wrapper as SingleItemView but asks for a 0.5 width-to-height ratio, a tile twice
 * as tall as it is wide. It also reads the screen height from the current configuration,
 * multiplied by the display density.
 */
@Composable
fun SingleItemViewFullScreen(
    participant: Participant,
    room: Room,
    activeSpeakers: List<Participant>,
    showIdentity: Boolean,
    videoTrackNotAvailable: () -> Unit,
    generateBitmapForProcessing: ((Bitmap, String) -> Unit)? = null
) {

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current.density

    val screenHeightInPixels = configuration.screenHeightDp * density

    Box(
        modifier = Modifier
            .fillMaxHeight(screenHeightInPixels)
            .padding(1.dp)
            .background(Color.Transparent)
    ) {

        ParticipateView(
            participant = participant,
            room = room,
            isActiveSpeaker = activeSpeakers.contains(participant),
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(screenHeightInPixels)
                .aspectRatio(0.5f, true),
            showIdentity = showIdentity,
            videoTrackNotAvailable = { videoTrackNotAvailable() },
            generateBitmapForProcessing = generateBitmapForProcessing
        )

    }

}


/**
 * Stacks every participant in the list in a centred Column, not just two, and each tile asks for a
 * square.
 */
@Composable
fun TwoItemsViewVertically(
    items: List<Participant>,
    room: Room,
    activeSpeakers: List<Participant>,
    ownerId: String,
    videoTrackNotAvailable: (Participant) -> Unit,
    generateBitmapForProcessing: ((Bitmap, String) -> Unit)? = null
) {

    Box(
        modifier = Modifier.wrapContentSize()
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items.forEachIndexed { _, item ->
                ParticipateView(
                    participant = item,
                    room = room,
                    isActiveSpeaker = activeSpeakers.contains(item),
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .aspectRatio(1f, true),
                    showIdentity = ownerId != item.identity,
                    videoTrackNotAvailable = { videoTrackNotAvailable(item) },
                    generateBitmapForProcessing = generateBitmapForProcessing
                )
            }
        }

    }
}

/**
 * Lays all participants out in one row whose height is half the screen height. For example, a
 * screenHeightDp of 800 gives 400.dp. Every Box has weight(1f), so widths are equal: three
 * participants on a 360dp-wide row get 120dp each.
 */
@Composable
fun ViewsSideBySide(
    items: List<Participant>,
    room: Room,
    activeSpeakers: List<Participant>,
    ownerId: String,
    videoTrackNotAvailable: (Participant) -> Unit,
    generateBitmapForProcessing: ((Bitmap, String) -> Unit)? = null
) {

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp / 2

    // weightSend is passed as an aspect ratio, not a Row weight. It is 0.6 when exactly two
    // participants are shown and 0.5 for any other count, including one or three.
    var weightSend = 0.5f

    if (items.size == 2) {
        weightSend = 0.6f
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(screenHeight)
    ) {

        // An empty list leaves an empty row that still takes half the screen height.
        items.forEachIndexed { _, participant ->

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(1.dp)
            ) {

                ParticipateView(
                    participant = participant,
                    room = room,
                    isActiveSpeaker = activeSpeakers.contains(participant),
                    Modifier
                        .matchParentSize()
                        .aspectRatio(weightSend, true),
                    showIdentity = ownerId != participant.identity,
                    videoTrackNotAvailable = {
                        videoTrackNotAvailable(
                            participant
                        )
                    },
                    generateBitmapForProcessing = generateBitmapForProcessing
                )
            }
        }
    }
}
