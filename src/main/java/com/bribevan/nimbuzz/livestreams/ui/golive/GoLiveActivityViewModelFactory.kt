/*
 * Returns the activity's defaultViewModelProviderFactory, read each time this function object is
 * invoked.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GoLiveActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
