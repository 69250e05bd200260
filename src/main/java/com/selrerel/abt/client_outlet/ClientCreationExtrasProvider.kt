/*
 * Supplies CreationExtras for a view model lookup, preferring the producer's result and otherwise
 * asking the lazily resolved owner for its default extras.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ClientCreationExtrasProvider(
    private val overriddenProducer: (() -> Any?)?,
    private val lazyOwner: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The cast allows null, which falls through to the owner; a non-null result that is not
        // CreationExtras throws ClassCastException.
        val overriddenExtras = overriddenProducer?.invoke() as CreationExtras?
        return if (overriddenExtras != null) overriddenExtras
        else {
            // Falls back to the owner's default extras, else to empty extras
            val lazyOwner = lazyOwner.value
            return if (lazyOwner is HasDefaultViewModelProviderFactory) lazyOwner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
