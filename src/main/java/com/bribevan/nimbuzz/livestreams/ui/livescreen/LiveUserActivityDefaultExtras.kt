/*
 * Builds the CreationExtras for an activity-scoped ViewModel lookup. It uses the supplied
 * producer's result when there is one and the activity's default extras otherwise.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Zero-argument lambda that yields the creation extras for an activity-scoped view model,
 * preferring a caller-supplied producer.
 */
class LiveUserActivityDefaultExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Example: with a producer that returns extras E, the call yields E and the activity's
     * defaults are never read.
     */
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        if (extrasProducer != null) {
            // The producer runs on every invoke, so its result is not cached here.
            extras = extrasProducer()
        }

        // Falls back to the activity's defaults when there is no producer or it yields null
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
