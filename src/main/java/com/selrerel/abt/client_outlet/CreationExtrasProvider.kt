/*
 * Supplies CreationExtras for view-model creation. A non-null result from the caller's producer
 * wins; otherwise the lazily resolved owner's default extras are used, or empty extras when the
 * owner lacks a default factory.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {


    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            // A producer that returns null falls through to the owner fallback, so the owner is
            // only resolved in that case or when there is no producer.
            extrasProducer()?.let { return it }
        }
        // No extras supplied: fall back to the owner's defaults, or empty extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
