/*
 * Casts the wrapped supplier's result to ViewModelStoreOwner.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ManagerViewModelStoreOwnerSupplier(private val supplier: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // A result that is not an owner throws ClassCastException.
        return supplier() as ViewModelStoreOwner
    }
}
