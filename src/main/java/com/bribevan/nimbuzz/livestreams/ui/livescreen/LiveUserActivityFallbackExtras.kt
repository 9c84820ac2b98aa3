/*
 * A Function0 that resolves ViewModel CreationExtras by trying a supplied producer first and the
 * activity's defaults second. Its logic matches LiveUserActivityDefaultExtras step for step.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Same rule as LiveUserActivityDefaultExtras: a caller-supplied producer wins, else the activity's
 * defaults.
 */
class LiveUserActivityFallbackExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Example: with no producer given, extras stays null, so the activity's default extras are
     * what the caller receives.
     */
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        if (extrasProducer != null) {
            // Evaluated on each invoke; a null producer skips straight to the defaults.
            extras = extrasProducer()
        }

        // Falls back to the activity's defaults when there is no producer or it yields null
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
