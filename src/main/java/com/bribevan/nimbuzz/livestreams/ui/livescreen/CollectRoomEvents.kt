package com.bribevan.nimbuzz.livestreams.ui.livescreen

import i9.f_2

private suspend fun LiveUserActivity.collectRoomEvents() {
    // With no view model or no room there is nothing to collect, so the function returns at once.
    val room = viewModel?.room ?: return

    // Forward subscribed and published track events to the activity
    room.Y()?.a()?.collect { event ->
        when (event) {
            is f_2.t_2 -> onTrackSubscribed(event)
            is f_2.r_2 -> {
                // Other event types fall to the empty else branch and are dropped.
                onTrackPublished(
                    pub = event.c(), participant = event.b()
                )
            }

            else -> {}
        }
    }
}
