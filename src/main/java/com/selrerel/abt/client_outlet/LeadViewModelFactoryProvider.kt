/*
 * Each call forces the Lazy owner and returns its default view model factory if it implements
 * HasDefaultViewModelProviderFactory; any other owner falls back to the fragment's default
 * factory.
 */
package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class LeadViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val lazyOwner = lazyOwner.value
        return if (lazyOwner is HasDefaultViewModelProviderFactory) {
            lazyOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
