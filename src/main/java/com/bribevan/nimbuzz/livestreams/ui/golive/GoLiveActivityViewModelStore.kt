/*
 * Each time it is invoked, it returns the owning activity's ViewModelStore, so it can be passed
 * wherever a store-producing function is expected.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GoLiveActivityViewModelStore(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
