/*
 * Builds a full-size PlayerView bound to the fragment's exoPlayer, with playback controls hidden.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.android.exoplayer2.ui.PlayerView

class PlayerViewFactory(private val composeView: ComposeView,
                        private val fragments: LiveUserFragments) : (Context) -> PlayerView {
    override fun invoke(it: Context): PlayerView {
        return PlayerView(composeView.context).apply {
            // The player is read from the fragment each time invoke runs, so a view built later
            // gets whatever exoPlayer holds at that moment.
            player = fragments.exoPlayer
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            useController = false
        }
    }
}
