/*
 * Supplies CreationExtras for a lazily resolved store owner, preferring a non-null result from the
 * optional supplier and otherwise reading the owner's default extras.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasSupplier(private val supplier: (() -> Any?)?, private val viewModelLazy: Lazy<*>): () -> CreationExtras {
    override fun invoke(): CreationExtras = supplier?.let { it() as CreationExtras? } ?:
    (viewModelLazy as Lazy<ViewModelStoreOwner>).value.let {
        // Owners without a default factory yield empty extras.
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
