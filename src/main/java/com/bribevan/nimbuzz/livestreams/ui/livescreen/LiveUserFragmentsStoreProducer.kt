/*
 * Provides the ViewModelStore of a lazily resolved owner, so ViewModels fetched through this
 * producer live in that owner's store.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LiveUserFragmentsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy owner here resolves it on first store access.
        return this.ownerDelegate.value.viewModelStore
    }
}
