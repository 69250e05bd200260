package com.selrerel.abt.dashboard.fragments

import androidx.fragment.app.v0_2
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val ownerProducer: Lazy<*>) : () -> ViewModelStore {
    /**
     * Each call resolves the owner through the Lazy, so the owner is only produced on first use.
     */
    override fun invoke(): ViewModelStore {
        return v0_2.a(ownerProducer).viewModelStore
    }
}
