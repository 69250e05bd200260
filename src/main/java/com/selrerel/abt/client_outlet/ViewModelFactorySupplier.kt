/*
 * Supplies a ViewModelProvider.Factory from a lazily resolved store owner, using the owner's
 * default factory when it has one and otherwise the fragment's default factory.
 */
package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(private val fragment: Fragment, private val viewModelLazy: Lazy<*>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (viewModelLazy as Lazy<ViewModelStoreOwner>).value.let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
