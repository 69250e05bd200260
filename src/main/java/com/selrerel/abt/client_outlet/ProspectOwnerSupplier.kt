/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStoreOwner

class ProspectOwnerSupplier(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Any other result, null included, makes this cast throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
