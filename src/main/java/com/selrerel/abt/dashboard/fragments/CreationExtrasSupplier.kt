/*
 * Supplies CreationExtras for ViewModel creation: a non-null result from the given producer comes
 * first, then the lazily resolved owner's default extras, then an empty set.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerProducer: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The block runs only when there is no producer or the producer returns null.
        return extrasProducer?.invoke() ?: {
            val owner = ownerProducer.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }()
    }
}
