/*
 * Builds the DisposableEffect cleanup that removes a lifecycle observer from its owner, so the
 * observer stops receiving events once the effect leaves composition.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal fun removeObserverOnDispose(
    lifecycleOwner: LifecycleOwner,
    observer: LifecycleObserver
): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
