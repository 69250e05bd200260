/*
 * Chooses the factory that creates view models: the owner's default factory when the owner
 * provides one, and otherwise the fragment's own default factory.
 */
package com.selrerel.abt.retailer.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider (
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner only when a factory is first requested.
        val owner = ownerProducer.value
        val hasDefaultViewModelProviderFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        val factory: ViewModelProvider.Factory? =
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            else null
        // For example, an owner that is only a ViewModelStoreOwner gives null above, so the
        // fragment's factory is returned.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
