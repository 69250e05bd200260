/*
 * Returns the view model store of the owner, which is resolved lazily on the first invocation.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
