/*
 * Returns the ViewModelStore of the lazily resolved owner, reading it from the owner on every
 * call.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
