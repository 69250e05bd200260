/*
 * Calls the producer on each invocation and casts the result to ViewModelStoreOwner, throwing if
 * it is null or another type.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
