/*
 * Each time it is invoked, it returns the owning activity's default ViewModel factory, so it can
 * be passed wherever a factory-producing function is expected.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GoLiveActivityDefaultFactory(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
