/*
 * Returns the ViewModelStore of the lazily resolved owner.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ManagerViewModelStoreSupplier(private val ownerProducer: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // This forces the lazy owner, and a value that is not an owner throws ClassCastException.
        return (ownerProducer.value as ViewModelStoreOwner).viewModelStore
    }
}
