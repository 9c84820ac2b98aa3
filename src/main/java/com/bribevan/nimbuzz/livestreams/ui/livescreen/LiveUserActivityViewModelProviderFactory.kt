/*
 * Wraps an activity's default ViewModel factory as a zero-argument function so the lookup is
 * deferred.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class LiveUserActivityViewModelProviderFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Read from the activity on every call, not cached at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
