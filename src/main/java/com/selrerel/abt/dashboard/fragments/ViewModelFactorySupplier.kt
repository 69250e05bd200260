/*
 * Picks the factory for ViewModel creation: the lazily resolved owner's default factory when it
 * has one, otherwise the fragment's default.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis operator also falls back to the fragment's factory if the owner's factory
            // is null.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
