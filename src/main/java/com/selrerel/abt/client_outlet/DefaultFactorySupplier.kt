/*
 * Supplies the ViewModel factory: the owner's default factory when it offers a non-null one,
 * otherwise the fragment's own default factory.
 */
package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactorySupplier(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner on the first call, and later calls reuse it.
        val ownerStore = owner.value
        if (ownerStore is HasDefaultViewModelProviderFactory) {
            val provided = ownerStore.defaultViewModelProviderFactory
            if (provided != null) return provided
        }
        return fragment.defaultViewModelProviderFactory
    }
}
