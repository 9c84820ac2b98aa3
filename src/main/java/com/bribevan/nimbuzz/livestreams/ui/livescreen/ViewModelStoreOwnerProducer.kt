/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner. A null result, or one of
 * another type, throws.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
