/*
 * Yields the ViewModelStore of the lazy owner, initializing the owner on the first call.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val ownerProducer: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A value that is not an owner throws ClassCastException.
        return (ownerProducer.value as ViewModelStoreOwner).viewModelStore
    }
}
