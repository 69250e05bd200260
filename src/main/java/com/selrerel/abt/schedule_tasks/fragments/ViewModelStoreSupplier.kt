/*
 * Resolves the lazily held owner, creating it on first access, and returns that owner's
 * ViewModelStore.
 */
package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val lazy: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = lazy.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
