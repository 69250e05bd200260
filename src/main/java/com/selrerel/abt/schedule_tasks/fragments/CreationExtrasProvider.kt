/*
 * Supplies creation extras for building a view model. A non-null result from the given provider
 * wins; otherwise the owner's default extras are used if it offers a default factory, else
 * CreationExtras.Empty.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        extrasProvider?.invoke()?.let { return it }
        val factory = owner.value.let { it as? HasDefaultViewModelProviderFactory }
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
