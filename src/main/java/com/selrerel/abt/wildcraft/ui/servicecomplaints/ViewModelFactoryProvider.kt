/*
 * Chooses the ViewModelProvider.Factory for a ViewModel whose owner sits in a Lazy. It prefers
 * that owner's default factory and otherwise falls back to the fragment's own default factory.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<*>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The hard cast throws when the resolved value is not a ViewModelStoreOwner. The safe cast
        // then gives null for owners without a default factory.
        val owner = (lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        if (owner != null) {
            val factory = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.getDefaultViewModelProviderFactory()
    }
}
