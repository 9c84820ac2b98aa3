/*
 * A no-argument function object that returns the activity's view model store, read each time it is
 * invoked.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val componentActivity: ComponentActivity
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
