/*
 * Handles a gift tap: hides the bottom sheet in a coroutine, clears the gift-view flag once it is
 * hidden, and sends the gift.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class SetUpRoomViewGiftClick(
    private val item : GiftItem,
    private val scope : CoroutineScope,
    private val fragments : LiveUserFragments,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        // A gift with a null id does nothing: the sheet stays open and nothing is sent.
        item.id?.let { id ->
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                // The gift view is hidden only once the sheet has finished hiding.
                if(!sheetState.isVisible) {
                    fragments.giftsViewModel.updateShowGiftView(false)
                }
            }
            // Runs right after launching, so the gift is sent without waiting for the sheet to
            // hide.
            fragments.sendGift(id)
        }
    }
}
