/*
 * Chooses the view-model factory: the owner's default factory when the owner provides one, and
 * otherwise the fragment's own default factory.
 */
package com.selrerel.abt.expenses

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner without a default factory makes the safe cast yield null, which selects the
        // fragment's factory instead.
        return (
            lazy.value as? HasDefaultViewModelProviderFactory
            )?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
