/*
 * Chooses the view model factory: the lazy owner's default factory when it provides one, otherwise
 * the fragment's own default factory.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class DefaultViewModelFactorySupplier(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that does not implement HasDefaultViewModelProviderFactory falls back to the
        // fragment's factory.
        val defaultsOwner = owner.value as? HasDefaultViewModelProviderFactory
        return defaultsOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
