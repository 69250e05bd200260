package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads the lazy owner's store on each call, resolving the lazy only then.
 */
class ViewModelStoreSupplier(private val ownerLazy: Lazy<*>) :
    Function0<ViewModelStore> {

    /**
     * The cast throws if the lazy value isn't a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore {
        // Store of the lazily resolved owner
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
