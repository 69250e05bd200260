package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.g1_2

/**
 * Picks the owner's default factory when it has one, otherwise the fragment's own.
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<g1_2>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy owner to resolve on first call.
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
