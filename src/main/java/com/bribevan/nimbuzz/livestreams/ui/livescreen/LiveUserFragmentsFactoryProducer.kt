/*
 * Picks the ViewModelProvider.Factory for a fragment-scoped ViewModel. It uses the lazily resolved
 * owner's default factory when the owner supplies one, otherwise the fragment's own default
 * factory.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel factory lazily; reading ownerDelegate here resolves the owner on first
 * use, not at construction.
 */
class LiveUserFragmentsFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Prefer the owner's own factory, fall back to the fragment's
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        // Example: an owner that is a ViewModelStoreOwner without
        // HasDefaultViewModelProviderFactory makes the cast null, so the fragment's factory is
        // returned.
        val factory = hasDefaultFactory?.defaultViewModelProviderFactory
        if (factory != null) {
            return factory
        }
        // Reached when the owner lacks a default factory or it returned null.
        return this.fragment.defaultViewModelProviderFactory
    }
}
