/*
 * Resolves CreationExtras for a fragment-scoped ViewModel in three steps. It returns the
 * producer's extras if there is a producer, else the lazily resolved owner's defaults when the
 * owner provides them, else CreationExtras.Empty.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras from extrasProducer take priority over any owner defaults.
 */
class LiveUserFragmentsExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * ownerDelegate.value is read only when no producer was given, so a supplied producer keeps
     * the lazy owner from being resolved here.
     */
    override fun invoke(): CreationExtras {
        val extras = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // No explicit extras: use the owner's defaults, or empty extras
        val owner = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // Never returns null: CreationExtras.Empty is the last fallback.
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
