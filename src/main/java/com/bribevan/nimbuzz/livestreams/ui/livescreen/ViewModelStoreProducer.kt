/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on first
 * invocation.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
