/*
 * Closes the gift view by clearing its show flag in the gifts view model.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

class SetUpRoomViewGiftsClose(private val fragments : LiveUserFragments): () -> Unit {
    override fun invoke() {
        fragments.giftsViewModel.updateShowGiftView(false)
    }
}
