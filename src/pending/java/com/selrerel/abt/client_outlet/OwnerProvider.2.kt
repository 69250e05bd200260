package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the owner lambda on every invoke, without caching the result.
 */
class OwnerProvider(private val owner: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return owner.invoke()
    }
}
