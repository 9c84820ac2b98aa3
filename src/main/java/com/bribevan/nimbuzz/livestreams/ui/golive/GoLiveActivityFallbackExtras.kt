package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the producer's extras when it yields any, else the activity's default creation extras. */
class GoLiveActivityFallbackExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Both the producer and the activity defaults are re-read on every call, and a missing
     * producer always yields the defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
