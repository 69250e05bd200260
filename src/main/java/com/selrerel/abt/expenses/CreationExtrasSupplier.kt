/*
 * Supplies the creation extras for a view model, preferring those from an optional supplier and
 * otherwise falling back to the owner's defaults.
 */
package com.selrerel.abt.expenses

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
    private val supplier: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = supplier?.invoke()
        return if (extras != null) {
            extras
        } else {
            // The lazy owner is resolved only when the supplier gives nothing; an owner without
            // default extras yields CreationExtras.Empty.
            val owner = lazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
