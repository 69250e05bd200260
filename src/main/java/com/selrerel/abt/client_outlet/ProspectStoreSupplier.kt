/*
 * Returns the ViewModelStore of the owner held in ownerLazy, resolving that Lazy on the first
 * call.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProspectStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerLazy.value
        return owner.viewModelStore
    }
}
