/*
 * Chooses the ViewModelProvider.Factory for a ViewModel, preferring the lazily resolved owner's
 * default factory and falling back to the fragment's.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ManagerViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // An owner that is only a plain ViewModelStoreOwner, without a default factory, gets
            // the fragment's factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
