/*
 * Compose bottom sheet listing the gifts in a four-column grid, each cell showing an image, a name
 * and a price. Dismissal and taps go to callbacks built from the fragment. A tap's callback also
 * gets the gift, the sheet state and a coroutine scope.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftItem

/**
 * The gift picker of the viewer page: each gift with its price in nimbucks; a tap sends it to the
 * streamer and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftsSheet(fragments: LiveUserFragments, gifts: List<GiftItem>) {
    val sheetState = rememberModalBottomSheetState()
    // The scope lives while this composable is in composition, so a tap's handler can run suspend
    // calls after the click returns.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = SetUpRoomViewGiftsClose(fragments), sheetState = sheetState) {
        // Fixed(4) keeps four columns at any width, so ten gifts fill rows of four, four and two.
        LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.padding(8.dp)) {
            items(gifts) { item ->
                Column(
                    modifier = Modifier.padding(6.dp).clickable(onClick = SetUpRoomViewGiftClick(item, scope, fragments, sheetState)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AsyncImage(model = item.image, contentDescription = item.name, modifier = Modifier.size(48.dp))
                    Text(text = item.name ?: "")
                    // A gift with no price shows 0, and one with no name shows an empty label.
                    Text(text = "${item.nimbucks ?: 0}")
                }
            }
        }
    }
}
