/*
 * Wraps an owner producer as its own function type and returns, on each call, whatever owner that
 * producer yields, unchanged.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invoke, with no caching of the returned owner.
 */
class LiveUserFragmentsStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
