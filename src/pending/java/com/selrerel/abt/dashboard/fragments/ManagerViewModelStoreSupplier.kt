package com.selrerel.abt.dashboard.fragments

import androidx.fragment.app.v0_2
import androidx.lifecycle.ViewModelStore

class ManagerViewModelStoreSupplier(private val ownerProducer: Lazy<*>) : () -> ViewModelStore {
    /**
     * The owner is read through the Lazy on each call, deferring its creation until needed.
     */
    override fun invoke(): ViewModelStore {
        return v0_2.a(ownerProducer).viewModelStore
    }
}
