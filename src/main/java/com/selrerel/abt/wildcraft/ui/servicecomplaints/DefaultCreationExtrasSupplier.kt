/*
 * Supplies the extras for creating a view model: an explicit producer comes first, then the
 * owner's default extras, then empty extras.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class DefaultCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it.invoke() }
        // Reading owner.value resolves the lazy owner, and an owner without default factory
        // support yields CreationExtras.Empty.
        val defaultsOwner = owner.value as? HasDefaultViewModelProviderFactory
        return defaultsOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
