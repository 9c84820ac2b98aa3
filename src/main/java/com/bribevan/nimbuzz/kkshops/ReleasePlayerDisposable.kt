/*
 * Disposable effect result that releases the wrapped ExoPlayer when Compose disposes the effect,
 * freeing the player's playback resources.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.SimpleExoPlayer

class ReleasePlayerDisposable(
    private val exoPlayer: SimpleExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
