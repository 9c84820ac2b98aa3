/*
 * Shows the restaurant's image as a full-width header, fixed at 200dp tall, with rounded corners,
 * cropped to fill its box.
 */
package com.bribevan.nimbuzz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.ui.draw.clip

@Composable
internal fun LazyItemScope.MenuHeaderImage(
    restaurant: Restaurant?,
)
{
    // A null restaurant passes a null model. The box still takes its 200dp height because the
    // modifier fixes the size.
    AsyncImage(
        model = restaurant?.restaurant_image,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .clip(RoundedCornerShape(10.dp)),
        contentScale = ContentScale.Crop,
    )
}
