/*
 * Returns the lazily resolved owner's view model store; the owner must be a ViewModelStoreOwner or
 * the cast throws.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClientViewModelStoreProvider(private val lazyOwner: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (lazyOwner.value as ViewModelStoreOwner).viewModelStore
}
