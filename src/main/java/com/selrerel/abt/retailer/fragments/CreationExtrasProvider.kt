/*
 * Supplies the CreationExtras used when building a view model: extras from a caller's producer
 * come first, and otherwise they are taken from the owner.
 */
package com.selrerel.abt.retailer.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider (
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner
        // lookup below.
        var extras = extrasProducer?.invoke()
        return if (extras == null) {
            val owner = ownerProducer.value
            val hasDefaultViewModelProviderFactory =
                if (owner is HasDefaultViewModelProviderFactory) owner else null
            // An owner without a default factory gets CreationExtras.Empty instead of null, so
            // invoke never returns null.
            extras =
                if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                else CreationExtras.Empty
            extras
        } else extras
    }
}
