/*
 * Chooses the ViewModelProvider.Factory for creating a ViewModel, using the lazily resolved
 * owner's default factory when the owner has one and the fragment's otherwise.
 */
package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProspectFactorySupplier(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // The elvis binds to the owner's factory, so the fragment's factory also covers an owner
        // that reports a null default factory.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
