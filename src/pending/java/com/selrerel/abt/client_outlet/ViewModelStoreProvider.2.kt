package com.selrerel.abt.client_outlet

import androidx.fragment.app.v0_2
import androidx.lifecycle.ViewModelStore

/**
 * Resolves the lazy owner on every call and returns that owner's store.
 */
class ViewModelStoreProvider(private val lazyOwner: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        v0_2.a(lazyOwner).viewModelStore
}
