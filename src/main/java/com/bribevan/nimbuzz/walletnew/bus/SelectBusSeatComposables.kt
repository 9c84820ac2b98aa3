/*
 * Holds one prebuilt header item for the seat-selection grid: a full-width row that places a
 * mirrored driver icon at its trailing end. Because the item is an object property, every grid
 * that shows it reuses the same lambda instance instead of building a new one on each composition.
 */
package com.bribevan.nimbuzz.walletnew.bus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bribevan.nimbuzz.R

/**
 * Single shared instance of the seat-grid header item.
 */
internal object SelectBusSeatComposables {
    /**
     * The body reads no outer state, so it lays out the same way on every call. The 50.dp
     * horizontal and 10.dp vertical padding always frame the icon, whatever the grid's width.
     */
    internal val steeringWheelRow: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = 50.dp,
                vertical = 10.dp
            ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Kept at the row end with 50.dp side padding; scaleX of -1 flips the drawable in
            // place without changing its 50 by 50 size.
            Icon(
                painter = painterResource(id = R.drawable.driver_in_seat),
                contentDescription = "Steering Wheel Icon",
                // Mirrored horizontally
                modifier = Modifier.size(
                    width = 50.dp,
                    height = 50.dp
                ).graphicsLayer(scaleX = -1f)
            )
        }
    }
}
