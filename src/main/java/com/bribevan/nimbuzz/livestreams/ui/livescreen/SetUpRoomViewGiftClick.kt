package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import t1.f4_2

class SetUpRoomViewGiftClick(
    private val item : GiftItem,
    private val scope : CoroutineScope,
    private val fragments : LiveUserFragments,
    private val sheetState: f4_2
) : () -> Unit {
    override fun invoke() {
        // Items without an id do nothing: no sheet change and no gift sent.
        item.id?.let { id ->
            scope.launch {
                sheetState.k()
            }.invokeOnCompletion {
                // The gift view is hidden only once the sheet call finishes and l() reports false.
                if(!sheetState.l()) {
                    fragments.giftsViewModel.updateShowGiftView(false)
                }
            }
            // Runs right away, without waiting for the sheet coroutine.
            fragments.sendGift(id)
        }
    }
}
