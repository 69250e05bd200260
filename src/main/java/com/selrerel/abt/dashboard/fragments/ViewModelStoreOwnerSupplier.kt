/*
 * Invokes the supplier and casts its result to ViewModelStoreOwner, which throws
 * ClassCastException if the result is not an owner.
 */
package com.selrerel.abt.dashboard.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val supplier: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return supplier() as ViewModelStoreOwner
    }
}
