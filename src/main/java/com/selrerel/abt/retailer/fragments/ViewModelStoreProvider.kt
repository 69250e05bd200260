/*
 * Returns the view model store of the owner held by the lazy producer, which resolves that owner
 * on the first call.
 */
package com.selrerel.abt.retailer.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider (
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.value.viewModelStore
    }
}
