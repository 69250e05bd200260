/*
 * Casts the wrapped supplier's result to ViewModelStoreOwner; null or any other type makes the
 * cast throw.
 */
package com.selrerel.abt.client_outlet

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val supplier: () -> Any?): () -> ViewModelStoreOwner {
    override fun invoke() = supplier() as ViewModelStoreOwner
}
