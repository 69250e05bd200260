/*
 * Chooses the ViewModel factory for a lazily resolved owner: the owner's own default factory if it
 * has one, otherwise the fragment's default factory.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<*>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value creates the owner on first use.
        val owner = (lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
