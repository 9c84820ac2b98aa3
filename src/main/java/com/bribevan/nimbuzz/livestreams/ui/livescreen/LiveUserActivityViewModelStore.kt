package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import functions.ComposableLambda0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda returning the activity's view model store, so created view models share its
 * scope.
 */
class LiveUserActivityViewModelStore(
    private val thisViewModels: ComponentActivity
) : Lambda<ViewModelStore>(0), ComposableLambda0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
