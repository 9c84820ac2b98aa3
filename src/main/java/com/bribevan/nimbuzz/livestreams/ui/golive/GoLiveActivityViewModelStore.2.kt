package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GoLiveActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Fetched lazily on each call; the store outlives configuration changes along with the
     * activity.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
