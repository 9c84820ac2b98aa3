/*
 * A no-argument function object that returns the activity's default view model factory, read from
 * the activity each time it is invoked.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val componentActivity: ComponentActivity
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
