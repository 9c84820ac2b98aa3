/*
 * Supplies CreationExtras for building a ViewModel. The caller's own producer is used when it
 * returns non-null; otherwise the owner's default extras; otherwise CreationExtras.Empty.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        if (result != null) return result

        // The Lazy value is read here, not in the constructor, so the owner is resolved only when
        // extras are first requested.
        val owner = ownerDelegate.value
        val default = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }
        return default ?: CreationExtras.Empty
    }
}
