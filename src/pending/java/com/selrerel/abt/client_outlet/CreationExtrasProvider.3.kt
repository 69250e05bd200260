package com.selrerel.abt.client_outlet

import androidx.lifecycle.g1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies ViewModel creation extras, preferring the caller's producer over the owner's defaults.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<g1_2>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null also falls through to the defaults.
        extrasProducer?.invoke()?.let { return it }
        // Fall back to the owner's default extras, or empty extras
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
