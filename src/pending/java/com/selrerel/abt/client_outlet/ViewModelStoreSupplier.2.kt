package com.selrerel.abt.client_outlet

import androidx.fragment.app.v0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner through the lazy on each call and returns its current store.
 */
class ViewModelStoreSupplier(private val viewModelLazy: Lazy<*>): () -> ViewModelStore {
    override fun invoke() = v0_2.a(viewModelLazy as Lazy<ViewModelStoreOwner>).viewModelStore
}
