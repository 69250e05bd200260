/*
 * Supplies CreationExtras for building a ViewModel, trying the explicit provider first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProvider?.invoke()
        if (extras != null) return extras
        // The lazy owner is resolved only when the provider is absent or returns null.
        val ownerStore = owner.value
        return if (ownerStore is HasDefaultViewModelProviderFactory) {
            ownerStore.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
