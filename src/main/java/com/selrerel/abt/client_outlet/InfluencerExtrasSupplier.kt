/*
 * Supplies the CreationExtras for creating a ViewModel, taking them from an optional producer
 * first and from the owner's defaults otherwise.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InfluencerExtrasSupplier(private val extrasProducer: Function0<CreationExtras?>?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If the producer is absent or returns null, control falls through to the owner, and only
        // then is ownerLazy resolved.
        extrasProducer?.let { producer -> producer()?.let { return it } }
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
