/*
 * Shows a gift notice: a centred row with the sender's round avatar and a caption, above a Lottie
 * animation loaded from a URL. One composition feeds two separate players. The visible player
 * loops forever, while a separate single-pass progress state only tells the caller when the gift
 * has finished. The completion callback runs during composition, on each recomposition that reads
 * that progress as 1.
 */
package com.bribevan.nimbuzz.livestreams.ui.composeview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import androidx.compose.foundation.layout.Arrangement

@Composable
fun GiftAnimation(
    animationUrl: String,
    sentBy: String,
    avatar: String,
    animationIsComplete: () -> Unit,
) {
    // The composition loads asynchronously and is null until the URL resolves; the delegated state
    // then triggers recomposition.
    val giftComposition by rememberLottieComposition(
        spec =LottieCompositionSpec.Url(animationUrl)
    )
    // With the default single iteration, this value climbs from 0 to 1 once and then stays at 1.
    // While the composition is null it stays at 0.
    val giftBoxProgress by animateLottieCompositionAsState(giftComposition)

    timber.log.Timber.tag("LottieAnimation").d(animationUrl)

    Column(
        modifier = Modifier
            .padding(24f.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = rememberAsyncImagePainter(avatar),
                contentDescription = "Profile Image",
                modifier = Modifier
                    .size(30f.dp)
                    .clip(CircleShape)
            )
            Spacer(
                Modifier.size(5f.dp)
            )
            Text(
                text = "$sentBy sent a gift",
                color = Color.White,
            )
        }

        // This player loops on its own clock, so what is drawn has no link to giftBoxProgress.
        LottieAnimation(
            composition = giftComposition,
            isPlaying = true,
            iterations = LottieConstants.IterateForever,
        )
    }

    val animationProgress = giftBoxProgress

    // This is an exact comparison against the clamped end value. A frame at 0.98 does nothing;
    // once progress reaches 1f, the callback fires.
    if (animationProgress == 1f){
        animationIsComplete()
    }
}
