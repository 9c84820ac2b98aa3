/*
 * Lazily supplies an activity's ViewModelStore through a zero-argument function.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class LiveUserActivityViewModelStore(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Fetched from the activity on each invoke.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
