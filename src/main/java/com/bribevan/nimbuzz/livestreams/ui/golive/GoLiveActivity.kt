package com.bribevan.nimbuzz.livestreams.ui.golive

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Like flatMapLatest, but a `null` upstream value is passed on as a single `null`
 * instead of being handed to [transform].
 */
private inline fun <T, R> Flow<T?>.flatMapLatestOrNull(crossinline transform: suspend (value: T) -> Flow<R>): Flow<R?> =
    transformLatest { emitAll(if (it != null) transform(it) else flowOf(null)) }

/** Shows the view when [visible] is true, otherwise makes it [View.INVISIBLE] so it keeps its space. */
private fun View.visibleOrInvisible(visible: Boolean) {
    // INVISIBLE rather than GONE keeps layout stable when the view toggles.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * The live-stream host screen. For now only what the Application uses: leaving
 * picture-in-picture.
 */
class GoLiveActivity : AppCompatActivity() {

    /** Brings the screen back from picture-in-picture to the front, full size. */
    fun exitPip() {
        startActivity(Intent(this, GoLiveActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }
}
