package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Hands off to the wrapped producer on each call, with no caching.
 */
class ViewModelOwnerSupplier(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
